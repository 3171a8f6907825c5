/*
 * Maps a parlay type label to a numeric combo id, then uses that id to work out how many bets a
 * slip holds and the largest amount it can return. comboIdFromComboType produces the ids that
 * calParlayCount and calMaxReturnAmount switch on, and its -1 for an unknown label makes both of
 * them return zero. calMaxReturnAmount splits the total stake evenly across the count from
 * calParlayCount. It then has calculateCombinationReturn add up every subset of the odds, at each
 * subset size the type covers. nextCombination walks those subsets in lexicographic order by
 * changing an index array in place, and the object holds no other state.
 */
package cam.android.hp.sport.core.sb.utils

/**
 * 体育投注中，串关方式(组合类型)相关的算法
 */
object SBParlayUtil {

    /**
     * 组合类型对应的组合id
     */
    fun comboIdFromComboType(comboType: String): Int {
        // "12串1" contains "2串1", so the longer "N串1" names are tested before the fixed types.
        // Any "N串1" with N from 11 to 100 maps to N + 10 (for example, "11串1" gives 21).
        // calParlayCount and calMaxReturnAmount undo this with comboId - 10, which is why they
        // accept ids up to 110.
        for (n in 11..100) {
            if (comboType.contains("${n}串1")) return n + 10
        }
        // The remaining ids run 0..20; 19 (9串1) and 20 (10串1) fall into the N串1 range of the other
        // two methods, where comboId - 10 turns them back into 9 and 10.
        return when {
            comboType.contains("2串1") -> 0
            comboType.contains("3串1") -> 1
            comboType.contains("3串4") -> 2
            comboType.contains("幸运7")-> 3
            // "4串11" is tested before "4串1" because "4串11" contains "4串1"; swapping these two
            // lines would send 4串11 to id 4.
            comboType.contains("4串11") -> 5
            comboType.contains("4串1") -> 4
            comboType.contains("幸运15")-> 6
            comboType.contains("5串1") -> 7
            comboType.contains("5串26") -> 8
            comboType.contains("幸运31")-> 9
            comboType.contains("6串1") -> 10
            comboType.contains("6串57") -> 11
            comboType.contains("幸运63")-> 12
            // Same ordering reason: "7串120" contains "7串1", so testing 7串1 first would give 13
            // instead of 14.
            comboType.contains("7串120") -> 14
            comboType.contains("7串1") -> 13
            comboType.contains("幸运127")-> 15
            comboType.contains("8串1") -> 16
            comboType.contains("8串247") -> 17
            comboType.contains("幸运255")-> 18
            comboType.contains("9串1") -> 19
            comboType.contains("10串1") -> 20
            else -> -1
        }
    }

    /**
     * Counts comma-separated entries: "a,b" reports true, while an empty string splits into one
     * empty entry and reports false.
     */
    fun isMultiCombo(comboType: String) = comboType.split(",").size >= 2

    /**
     * 组合的总个数
     */
    fun calParlayCount(comboId: Int, eventCount: Int): Int {
        // Ids outside 0..110, including the -1 that comboIdFromComboType returns for unknown
        // labels, and slips with fewer than two events all give 0.
        if (comboId < 0 || comboId > 110 || eventCount < 2) return 0
        // Plain N串1 ids grow with the event count as C(eventCount, N), while system types only
        // exist at exactly their own event count and give a fixed total; that total is the sum of
        // C(n, k) over the sizes the type covers, e.g. 3串4 = C(3,2)+C(3,3) = 3+1, and 幸运15 =
        // 4+6+4+1.
        return when (comboId) {
            // For example, 2串1 over 4 events gives C(4,2) = 6 bets.
            0 -> if (eventCount >= 2) combination(eventCount, 2) else 0
            1 -> if (eventCount >= 3) combination(eventCount, 3) else 0
            2 -> if (eventCount == 3) 4 else 0
            3 -> if (eventCount == 3) 7 else 0
            4 -> if (eventCount >= 4) combination(eventCount, 4) else 0
            5 -> if (eventCount == 4) 11 else 0
            6 -> if (eventCount == 4) 15 else 0
            7 -> if (eventCount >= 5) combination(eventCount, 5) else 0
            8 -> if (eventCount == 5) 26 else 0
            9 -> if (eventCount == 5) 31 else 0
            10 -> if (eventCount >= 6) combination(eventCount, 6) else 0
            11 -> if (eventCount == 6) 57 else 0
            12 -> if (eventCount == 6) 63 else 0
            13 -> if (eventCount >= 7) combination(eventCount, 7) else 0
            14 -> if (eventCount == 7) 120 else 0
            15 -> if (eventCount == 7) 127 else 0
            16 -> if (eventCount >= 8) combination(eventCount, 8) else 0
            17 -> if (eventCount == 8) 247 else 0
            18 -> if (eventCount == 8) 255 else 0
            in 19..110 -> {
                // Id 19 gives x = 9, so a 9串1 needs at least 9 events; id 25 would be a 15串1.
                val x = comboId - 10
                if (eventCount >= x) combination(eventCount, x) else 0
            }
            else -> 0
        }
    }

    /**
     * Binomial coefficient C(n, k), giving 0 when k is negative or larger than n.
     */
    private fun combination(n: Int, k: Int): Int {
        if (k > n || k < 0) return 0
        if (k == 0 || k == n) return 1

        // Since C(n,k) = C(n,n-k), the loop runs over the smaller side, so C(10,8) takes only 2
        // steps.
        val k2 = if (k > n - k) n - k else k

        var sum = 1L
        for (i in 0 until k2) {
            // After step i, sum equals C(n, i+1), so dividing right after multiplying is always
            // exact; C(5,2) goes 1*5/1 = 5, then 5*4/2 = 10.
            sum *= (n - i)
            sum /= i + 1
        }
        return sum.toInt()
    }

    /**
     * 最大返还金额计算
     * eventCount: 赛事的个数
     * odds -> 多场赛事的赔率
     * comboId -> 组合id
     */
    fun calMaxReturnAmount(eventCount: Int, odds: List<Double>, comboId: Int, totalStake: Double): Double {
        // Every rejected input gives 0.0 rather than an exception.
        if (comboId < 0 || comboId > 110 || eventCount < 2) return 0.0

        // Each odds entry stands for one event, so a list shorter or longer than eventCount is
        // rejected.
        if (odds.size != eventCount) return 0.0

        // A zero or negative stake has nothing to spread across bets.
        if (totalStake <= 0) return 0.0

        // 任一赔率不大于1时无返还
        if (odds.any { it <= 1.0 }) return 0.0

        // The result assumes every selection wins: each bet gets totalStake divided by the bet
        // count and pays that stake times the product of its odds. A return 0.0 inside a branch
        // leaves the whole function, while a branch's last expression becomes the result.
        return when (comboId) {
            // Example: odds 2, 3, 4 with stake 30 give 3 pairs at 10 each; the pair products 6 + 8
            // + 12 = 26, so the result is 260.
            0 -> {
                // 2串1
                val combinationCount = calParlayCount(0, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                // The 2串1 bets are exactly the size-2 subsets, so one call covers all of them.
                calculateCombinationReturn(odds, 2, singleBetAmount)
            }
            1 -> {
                // 3串1的逻辑
                val combinationCount = calParlayCount(1, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 3, singleBetAmount)
            }
            // With odds 2, 3, 4 and stake 40, each of the 4 bets gets 10; the pairs add 26 and the
            // triple adds 24, so the result is 500.
            2 -> {
                // 3串4的逻辑
                if (eventCount != 3) return 0.0
                val combinationCount = calParlayCount(2, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                calculateCombinationReturn(odds, 2, singleBetAmount) +
                calculateCombinationReturn(odds, 3, singleBetAmount)
            }
            // With the same odds and stake 70, each of the 7 bets gets 10; the pairs (26), the
            // triple (24) and the singles (9) give 590.
            3 -> {
                if (eventCount != 3) return 0.0
                val combinationCount = calParlayCount(3, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                // 幸运7包括2串1、3串1、单场
                calculateCombinationReturn(odds, 2, singleBetAmount) +
                        calculateCombinationReturn(odds, 3, singleBetAmount) +
                        calculateCombinationReturn(odds, 1, singleBetAmount)
            }
            4 -> {
                // 4串1的逻辑
                val combinationCount = calParlayCount(4, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 4, singleBetAmount)
            }
            5 -> {
                // Same exact-count rule as the other system types, written as an if/else
                // expression instead of an early return.
                if (eventCount != 4) {
                    0.0
                } else {
                    val combinationCount = calParlayCount(5, eventCount)
                    if (combinationCount == 0) return 0.0
                    val singleBetAmount = totalStake / combinationCount

                    calculateCombinationReturn(odds, 2, singleBetAmount) +
                    calculateCombinationReturn(odds, 3, singleBetAmount) +
                    calculateCombinationReturn(odds, 4, singleBetAmount)
                }
            }
            6 -> {
                // 幸运15
                if (eventCount != 4) return 0.0
                val combinationCount = calParlayCount(6, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                calculateCombinationReturn(odds, 2, singleBetAmount) +
                        calculateCombinationReturn(odds, 3, singleBetAmount) +
                        calculateCombinationReturn(odds, 4, singleBetAmount) +
                        calculateCombinationReturn(odds, 1, singleBetAmount)
            }
            7 -> {
                // 5串1的逻辑
                val combinationCount = calParlayCount(7, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 5, singleBetAmount)
            }
            8 -> {
                // 5串26
                if (eventCount != 5) return 0.0
                val combinationCount = calParlayCount(8, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                // Types such as 5串26 start at size 2, while the 幸运 types start at size 1 because
                // they also include singles.
                for (i in 2..5) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            9 -> {
                // 幸运31
                if (eventCount != 5) return 0.0
                val combinationCount = calParlayCount(9, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 1..5) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            10 -> {
                // 6串1的逻辑
                val combinationCount = calParlayCount(10, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 6, singleBetAmount)
            }
            11 -> {
                // 6串57
                if (eventCount != 6) return 0.0
                val combinationCount = calParlayCount(11, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 2..6) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            12 -> {
                // 幸运63
                if (eventCount != 6) return 0.0
                val combinationCount = calParlayCount(12, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 1..6) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            13 -> {
                // 7串1的逻辑
                val combinationCount = calParlayCount(13, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 7, singleBetAmount)
            }
            14 -> {
                // 7串120的逻辑
                if (eventCount != 7) return 0.0
                val combinationCount = calParlayCount(14, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 2..7) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            15 -> {
                // 幸运127
                if (eventCount != 7) return 0.0
                val combinationCount = calParlayCount(15, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 1..7) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            16 -> {
                // 8串1的逻辑
                val combinationCount = calParlayCount(16, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, 8, singleBetAmount)
            }
            17 -> {
                // 8串247
                if (eventCount != 8) return 0.0
                val combinationCount = calParlayCount(17, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 2..8) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            18 -> {
                // 幸运255
                if (eventCount != 8) return 0.0
                val combinationCount = calParlayCount(18, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount

                var total = 0.0
                for (i in 1..8) {
                    total += calculateCombinationReturn(odds, i, singleBetAmount)
                }
                total
            }
            in 19..110 -> {
                // N串1的逻辑
                val x = comboId - 10
                // The subset size is x, so the bet count here is C(eventCount, x) and each bet
                // covers x events.
                val combinationCount = calParlayCount(comboId, eventCount)
                if (combinationCount == 0) return 0.0
                val singleBetAmount = totalStake / combinationCount
                calculateCombinationReturn(odds, x, singleBetAmount)
            }
            else -> 0.0
        }
    }

    /**
     * 计算特定串法的返还金额
     * odds 多场赛事的赔率集合
     * @param combinationSize 选中的赛事个数
     * @param singleBetAmount 每注投入
     */
    private fun calculateCombinationReturn(odds: List<Double>, combinationSize: Int, singleBetAmount: Double): Double {
        // No subset of that size exists, so there is no return.
        if (combinationSize > odds.size) return 0.0

        var totalReturn = 0.0
        // Starts from the first subset in lexicographic order, [0, 1, ..., combinationSize-1].
        val indices = IntArray(combinationSize) { it }

        // A do-while so the starting subset is counted before nextCombination advances; the loop
        // ends when there is no next subset.
        do {
            var product = 1.0
            for (i in 0 until combinationSize) {
                product *= odds[indices[i]]
            }
            // Each subset is one bet paying its stake times the product of its odds.
            totalReturn += product * singleBetAmount
        } while (nextCombination(indices, odds.size))

        return totalReturn
    }

    /**
     * 生成下一个组合
     */
    private fun nextCombination(indices: IntArray, n: Int): Boolean {
        // Advances the array to the next k-subset of 0 until n in lexicographic order and returns
        // false after the last subset.
        val k = indices.size
        var i = k - 1
        // Position i is at its maximum when it equals n - k + i, since the positions after it
        // still need room; the scan finds the rightmost position that can still grow.
        while (i >= 0 && indices[i] == n - k + i) {
            i--
        }

        // Every position is at its maximum, such as [2, 3] for n = 4, so no subset follows.
        if (i < 0) return false

        // Raising that position and refilling the rest consecutively gives the next subset; with n
        // = 4 and k = 2, [0,3] becomes [1,2], and the full walk is [0,1], [0,2], [0,3], [1,2],
        // [1,3], [2,3].
        indices[i]++
        for (j in i + 1 until k) {
            indices[j] = indices[j - 1] + 1
        }

        return true
    }
}
