/*
 * Checks the order of actions on a left-area click. A custom listener replaces both the default
 * listener and finishing. Without one, the default runs and then the activity finishes, unless
 * setFinishOnLeftClick(false) was called. Each controller gets its own fresh MainActivity, and all
 * of them record into the calls list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ww.adlgpstracker.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolbarControllerTest {
    /**
     * JUnit builds a new instance per test, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    private ToolbarController controller() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ToolbarController controller = new ToolbarController(activity, activity.findViewById(R.id.toolbar));
        controller.setDefaultLeftClickListener(() -> calls.add("default"));
        return controller;
    }

    @Test
    public void leftClickRunsCustomListenerInsteadOfDefaultAndFinish() {
        ToolbarController controller = controller();
        controller.setLeftClickListener(() -> calls.add("custom"));
        controller.leftLayout.performClick();
        assertEquals(List.of("custom"), calls);
        assertFalse(controller.activity.isFinishing());
    }

    @Test
    public void leftClickRunsDefaultThenFinishesUnlessTurnedOff() {
        ToolbarController finishing = controller();
        finishing.leftLayout.performClick();
        assertTrue(finishing.activity.isFinishing());

        ToolbarController staying = controller();
        staying.setFinishOnLeftClick(false);
        staying.leftLayout.performClick();
        assertFalse(staying.activity.isFinishing());
        // Both controllers ran the default, so turning finishing off does not stop the default
        // listener.
        assertEquals(List.of("default", "default"), calls);
    }

}
