// Stand-in for BundledEmojiCompatConfig of the support emoji library, which no registry serves:
// a config for the stand-in EmojiCompat, with no bundled emoji font.
package android.support.text.emoji.bundled;

import android.content.Context;
import android.support.text.emoji.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
