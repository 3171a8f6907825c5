/*
 * Renders an HTML fragment in a WebView with text colored to match the current theme.
 * loadActivityRule resolves a color resource and turns it into a CSS rgb() string.
 * formatActivityRule wraps the fragment in a full page that carries that color and fixed styles,
 * and loadActivityRule then loads that page with JavaScript, file access and content access turned
 * off.
 */
package cam.android.hp.ab.common.extension

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R

/**
 * The alpha channel of the resolved color is dropped, so 0xFFFFFFFF becomes "rgb(255, 255, 255)".
 */
fun WebView.loadActivityRule(context: Context, rule: String) {
    // 禁止垂直滚动指示条
    isVerticalScrollBarEnabled = false
    // 禁止水平滚动指示条
    isHorizontalScrollBarEnabled = false

    // 获取主题颜色值 (如果是浅色模式色值是 #000000, 如果是暗黑模式色值是 #FFFFFF)
    val textColor = ContextCompat.getColor(context, R.color.color_000000_FFFFFF)

    // 格式化 html 内容, 注入网页页面样式
    val htmlData = formatActivityRule(rule, "rgb(${Color.red(textColor)}, ${Color.green(textColor)}, ${Color.blue(textColor)})")

    // 设置 WebView 背景透明
    setBackgroundColor(Color.TRANSPARENT)

    // 属性配置
    settings.apply {
        // Together with useWideViewPort, this lets the page's viewport meta tag
        // (width=device-width) decide the layout width.
        loadWithOverviewMode = true
        useWideViewPort = true
        // Any scripts inside the rule fragment will not run.
        javaScriptEnabled = false
        allowFileAccess = false
        allowContentAccess = false
    }

    // 加载 HTML 页面数据
    loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
}

/**
 * html goes into the body exactly as given, and textColor is placed directly into a CSS color
 * property, so it must already be valid CSS.
 */
fun formatActivityRule(html: String, textColor: String): String {
    // The fragment is substituted before trimIndent runs, so a multi-line fragment with an
    // unindented line sets the common indent to zero and nothing is stripped.
    val content = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body {
                        margin: 0;
                        padding: 0;
                        font-size: 12px;
                        color: $textColor;
                        word-wrap: break-word;
                    }
                    img {
                        display: block;
                        max-width: 100%;
                        height: auto;
                        margin: 0px auto;
                    }
                    a {
                        color: #1E90FF;
                    }
                    p {
                        margin: 0.5em 0;
                    }
                </style>
            </head>
            <body>${html}</body>
            </html>
        """.trimIndent()

    return content
}
