package cam.android.hp.ab.promotion.internal.generated.callback;

/**
 * A kotlin Function0 that forwards every invocation to one shared Listener, tagged with mSourceId,
 * so a single Listener can serve many bindings and tell them apart.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
