package e0;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

/** Stand-in for Compose's obfuscated content-capture manager; wraps the real one (a). */
public class d_2 {
    public final AndroidContentCaptureManager a;

    public d_2(AndroidContentCaptureManager a) {
        this.a = a;
    }
}
