/* Stand-in for the StepProgressView widget, which no registry serves: a plain view. */
package params.com.stepprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepProgressView extends View {
    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
