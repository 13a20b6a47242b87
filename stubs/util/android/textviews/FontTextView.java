// Stand-in for the FontTextView library class, which no registry here serves: a plain TextView in
// the platform's font, so that layouts inflate it and the code casts to it.
package util.android.textviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
