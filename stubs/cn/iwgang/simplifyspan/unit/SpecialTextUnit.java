// Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which no registry here serves. A small replacement
// written from the project's callers: a piece of text given to SimplifySpanBuild.append.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
  private final String text;

  public SpecialTextUnit(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
