package cam.android.hp.sport.core.generic.utils

fun String?.toSafeDouble(): Double {
    if (isNullOrEmpty()) {
        return 0.0
    }

    return runCatching {
        this.toDouble()
    }.getOrDefault(0.0)
}

fun String?.toSafeInt(): Int {
    if (isNullOrEmpty()) {
        return 0
    }

    return runCatching {
        this.toInt()
    }.getOrDefault(0)
}
