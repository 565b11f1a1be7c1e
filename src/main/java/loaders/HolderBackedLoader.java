package loaders;

import holders.MultiHolder;
import loader.Loader;

// A loader that keeps its models in the given holder.
public class HolderBackedLoader implements Loader {
    /**
     * The holder is kept by reference, so changes made through it show here.
     */
    public final MultiHolder holder;

    public HolderBackedLoader(MultiHolder holder) {
        this.holder = holder;
    }
}
