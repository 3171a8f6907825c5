/*
 * Does Double add, subtract and multiply through BigDecimal, both as an object and as matching
 * Double extensions, to avoid binary rounding errors.
 */
package cam.android.hp.sport.core.generic.utils

import java.math.BigDecimal

/***
 * 在计算double类型的时候 可以使用下面的方法 解决精度问题 和float 的计算问题
 */
object MathHelper {
    /**
     * 减法
     */
    fun subtract(left: Double, right: Double): Double {
        // Going through toString() uses the shortest decimal form, so 1.0 - 0.9 gives 0.1 instead
        // of 0.09999999999999998. NaN or infinite inputs throw NumberFormatException.
        val bigDecimal = BigDecimal(left.toString()).subtract(BigDecimal(right.toString()))
        // The exact result is rounded back to the nearest Double.
        return bigDecimal.toDouble()
    }

    /**
     * 加法
     */
    fun add(left: Double, right: Double): Double {
        val bigDecimal = BigDecimal(left.toString()).add(BigDecimal(right.toString()))
        return bigDecimal.toDouble()
    }

    /**
     * 乘法
     */
    fun multiply(left: Double, right: Double): Double {
        val bigDecimal = BigDecimal(left.toString()).multiply(BigDecimal(right.toString()))
        return bigDecimal.toDouble()
    }

}


fun Double.subtract(other: Double): Double {
    val bigDecimal = BigDecimal(this.toString()).subtract(BigDecimal(other.toString()))
    return bigDecimal.toDouble()
}

fun Double.add(other: Double): Double {
    val bigDecimal = BigDecimal(this.toString()).add(BigDecimal(other.toString()))
    return bigDecimal.toDouble()
}

fun Double.multiply(other: Double): Double {
    val bigDecimal = BigDecimal(this.toString()).multiply(BigDecimal(other.toString()))
    return bigDecimal.toDouble()
}
