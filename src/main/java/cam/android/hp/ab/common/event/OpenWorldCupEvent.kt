/*
 * Marker class whose instances carry no data beyond their type.
 */
package cam.android.hp.ab.common.event

class OpenWorldCupEvent
