/*
 * Wraps an action with an optional guard, so that executeAction runs execute only when checkAction
 * returns true.
 */
package cam.android.hp.ab.common.binding

class BindingCommand {

    constructor(execute: () -> Unit) {
        this.execute = execute
    }

    constructor(execute: () -> Unit, checkAction: () -> Boolean = { false }) {
        this.execute = execute
        this.checkAction = checkAction
    }

    fun executeAction() {
        if (checkAction == null) {
            execute?.let {
                execute?.invoke()
            }
        } else {
            checkAction?.let {
                if (it()) {
                    execute?.let {
                        execute?.invoke()
                    }
                }
            }
        }
    }

    private var execute: (() -> Unit)? = {}
    /**
     * Property initializers run before the constructor bodies, so the one-argument constructor
     * keeps this always-true guard and its command always runs.
     */
    private var checkAction: (() -> Boolean)? = { true }
}
