// Stand-in for EmojiCompat of the support emoji library (android.support.text.emoji), which no
// registry serves: it keeps the config it is given and leaves text as it is (no emoji font).
package android.support.text.emoji;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    /** Settings handed to init; the stand-in needs none beyond being one. */
    public abstract static class Config {
    }
}
