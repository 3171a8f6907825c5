package cam.android.hp.cache;

import android.content.Context;

/**
 * Pairs a factory method with an abstract builder. The builder captures a Context, takes an
 * optional chainable storageId, and lets subclasses create the Storage.
 */
public interface StorageFactory {
    Builder newBuilder(Context context);

    public   static abstract class Builder{
        Context context;
        String storageId;

         /**
          * Package-private, so only classes in this package can subclass the builder.
          */
         Builder(Context context) {
            this.context = context;
        }

        public Builder storageId(String key){
            this.storageId=key;
            return this;
        }
        public abstract Storage build();
    }
}
