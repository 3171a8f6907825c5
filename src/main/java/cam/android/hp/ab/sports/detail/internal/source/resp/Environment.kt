/*
 * Integer weather field with pressure, temperature, wind and humidity as strings.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class Environment(
    val weather: Int,
    val pressure: String,
    val temperature: String,
    val wind: String,
    val humidity: String,
)
