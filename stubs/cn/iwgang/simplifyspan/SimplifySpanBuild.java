// Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which no registry here serves. A small replacement
// written from the project's callers: appends text pieces and builds the spannable.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
  private final SpannableStringBuilder builder = new SpannableStringBuilder();

  public SimplifySpanBuild append(String text) {
    if (text != null) builder.append(text);
    return this;
  }

  public SimplifySpanBuild append(SpecialTextUnit unit) {
    if (unit != null && unit.getText() != null) builder.append(unit.getText());
    return this;
  }

  public SpannableStringBuilder build() {
    return builder;
  }
}
