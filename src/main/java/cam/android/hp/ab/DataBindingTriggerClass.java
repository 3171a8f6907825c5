/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cam.android.hp.ab;

public class DataBindingTriggerClass {
}
