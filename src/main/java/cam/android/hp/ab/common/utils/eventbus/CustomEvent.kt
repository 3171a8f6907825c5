/*
 * Empty abstract base that marks which objects EventBusUtil.post accepts as events.
 */
package cam.android.hp.ab.common.utils.eventbus

abstract class CustomEvent {
}
