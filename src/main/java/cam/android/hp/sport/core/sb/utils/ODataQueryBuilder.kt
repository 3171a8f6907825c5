/*
 * Builds OData query strings from chained calls. Each filter call runs its block against a fresh
 * FilterBuilder and joins that builder's conditions with and. If the result is non-empty, it is
 * stored as one entry in filters. build() joins all entries with and, then appends $orderby, $top
 * and $skip in that fixed order, separated by &. The shorthand methods such as eq, inList and
 * contains are each a one-condition filter call, so they mix freely with filter blocks. orderBy,
 * top and skip keep only the last value set.
 */
package cam.android.hp.sport.core.sb.utils

class ODataQueryBuilder {
    /**
     * Each entry is one non-empty filter expression, already joined with and inside itself.
     */
    private val filters = mutableListOf<String>()
    private var orderBy: String? = null
    private var skip: Int? = null
    private var top: Int? = null


    /**
     * Tokens written between field and value; OR and AND are also the join words used by or groups
     * and by build.
     */
    enum class Operator(val value: String) {
        EQ("eq"),
        NE("ne"),
        LT("lt"),
        LE("le"),
        GT("gt"),
        GE("ge"),
        IN("in"),
        OR("or"),
        AND("and"),
        CONTAINS("contains")
    }
    /**
     * Collects condition strings for one filter call or one group; build joins them with and.
     */
    class FilterBuilder   {
        private val conditions = mutableListOf<String>()

        // 添加筛选条件（支持链式调用）
        fun addCondition(field: String, operator: Operator, value: Any?): FilterBuilder {
            // A null value adds no condition, so optional criteria can be passed straight through.
            // Example: addCondition("name", EQ, "O'Neil") adds name eq 'O''Neil', because single
            // quotes are doubled.
            value?.let {
                when (operator) {
                    Operator.IN -> {
                        // The value is inserted as given, so the caller must format the list
                        // first; inList does this, producing for example id in (1,'a',null).
                        conditions.add("$field ${operator.value} ($it)") // in 值需强制括号
                    }
                    else -> {
                        val formattedValue = when (it) {
                            is String -> "'${it.replace("'", "''")}'" // 字符串值需加单引号
                            is Boolean -> it.toString() // 布尔值（true/false）
                            else -> it.toString()
                        }
                        conditions.add("$field ${operator.value} $formattedValue")
                    }
                }
            }
            return this
        }

        // content/language eq false
        fun contains(
            field: String,
            keyword: String,
            language: String? = null,
            equalsFalse: Boolean = false
        ): FilterBuilder {
            // Example: contains("title", "cup", "en", true) gives contains(title/en, 'cup') eq
            // false; with no language the field is used as it stands.
            var condition = "contains("
            condition += language?.let { "$field/$it" } ?: field
            condition += ", '${keyword.replace("'", "''")}')"
            if (equalsFalse) {
                condition += " eq false"
            }
            conditions.add(condition)
            return this
        }

        // 添加 OR 分组
        fun or(block: FilterBuilder.() -> Unit): FilterBuilder {
            // The group's conditions are joined with or directly instead of through build; an
            // empty block adds nothing at all.
            val orBuilder = FilterBuilder().apply(block)
            val orExpr = orBuilder.conditions.joinToString(" ${Operator.OR.value} ")
            if (orExpr.isNotEmpty()) {
                conditions.add("($orExpr)") // OR 分组需加括号
            }
            return this
        }

        // 添加 AND 分组（可选，默认已支持隐式 AND）
        fun and(block: FilterBuilder.() -> Unit): FilterBuilder {
            // The result is the same join as the implicit and, but wrapped in parentheses as a
            // single condition of the outer builder.
            val andBuilder = FilterBuilder().apply(block)
            val andExpr = andBuilder.build()
            if (andExpr.isNotEmpty()) {
                conditions.add("($andExpr)") // AND 分组需加括号（可选）
            }
            return this
        }

        // 构建最终筛选表达式（默认用 AND 连接）
        fun build(): String {
            return conditions.joinToString(" ${Operator.AND.value} ")
        }
    }

    // 链式方法：设置筛选条件
    fun filter(block: FilterBuilder.() -> Unit): ODataQueryBuilder {
        val filterBuilder = FilterBuilder().apply(block)
        val filterExpr = filterBuilder.build()
        if (filterExpr.isNotEmpty()) {
            filters.add(filterExpr)
        }
        return this
    }

    // orderby: sporttype asc
    enum class OrderDirection(val value: String) {
        ASC("asc"),
        DESC("desc")
    }
    fun orderBy(field: String, direction: OrderDirection = OrderDirection.ASC): ODataQueryBuilder {
        orderBy = "$field ${direction.value}"
        return this
    }

    // $top=25，最多 50 条
    fun top(count: Int): ODataQueryBuilder {
        // Counts above 50 throw immediately, so a bad page size fails while the query is being
        // assembled.
        if (count > 50) throw IllegalArgumentException("\$top supports a maximum of 50 records")
        this.top = count
        return this
    }

    // $skip=25
    fun skip(count: Int): ODataQueryBuilder {
        this.skip = count
        return this
    }

    // 最终构建 URL
    fun build(): String {
        val parts = mutableListOf<String>()
        if (filters.isNotEmpty()) {
            // Example: eq("a", 1) followed by ne("b", 2) gives $filter=a eq 1 and b ne 2.
            parts.add("\$filter=${filters.joinToString(" and ")}")
        }
        orderBy?.let { parts.add("\$orderby=$it") }
        top?.let { parts.add("\$top=$it") }
        skip?.let { parts.add("\$skip=$it") }
        // Returns an empty string when nothing was set.
        return parts.joinToString("&")
    }

    // 便捷方法：简化常见操作
    fun eq(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.EQ, value)
    }
    fun ne(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.NE, value)
    }
    //less than
    fun lt(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.LT, value)
    }
    //less or equal
    fun le(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.LE, value)
    }
    //great than
    fun gt(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.GT, value)
    }
    //great or equal
    fun ge(field: String, value: Any?): ODataQueryBuilder = filter {
        addCondition(field, Operator.GE, value)
    }
    /**
     * A null or empty list adds no condition. Otherwise each element is formatted the way
     * addCondition does, and null is written as the literal null.
     */
    fun inList(field: String, values: List<Any?>?): ODataQueryBuilder = filter {
        values?.let {
            if (it.isNotEmpty()) {
                val value = it.joinToString(",") { value ->
                    when (value) {
                        null -> "null" // 处理null值
                        is String -> "'${value.replace("'", "''")}'" // 字符串值加单引号
                        is Boolean -> value.toString() // 布尔值（true/false）
                        else -> value.toString() // 数字类型直接转字符串
                    }
                }
                addCondition(field, Operator.IN, value)
            }
        }
    }

    /**
     * 构建 contains 函数的筛选条件（支持多语言字段）
     *
     * @param field 字段名（如 "sporttypeid"）
     * @param keyword 搜索关键字（如 "足球"）
     * @param language 可选的多语言标识（如 "zh"，为空时不添加语言层级）
     * @param equalsFalse 是否追加 " eq false"（默认 false）
     * @return 链式调用的 ODataQueryBuilder
     */
    fun contains(
        field: String,
        keyword: String,
        language: String? = null,
        equalsFalse: Boolean = false
    ): ODataQueryBuilder {
        return filter {
            contains(field, keyword, language, equalsFalse)
        }
    }
}
