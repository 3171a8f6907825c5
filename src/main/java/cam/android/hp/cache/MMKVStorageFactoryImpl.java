package cam.android.hp.cache;

import android.content.Context;

/**
 * Returns builders whose build creates an MMKVStorageImpl from the captured Context and storageId.
 * storageId remains null if storageId() was never called.
 */
public class MMKVStorageFactoryImpl implements StorageFactory {

    @Override
    public Builder newBuilder(Context context) {
        return new MMKVStorageBuilder(context);
    }

    static class MMKVStorageBuilder extends Builder{

        MMKVStorageBuilder(Context context) {
            super(context);
        }

        @Override
        public Storage build() {
            return new MMKVStorageImpl(context,storageId);
        }
    }
}
