package store;

import classwork.ClassworkRetryContinuation;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import school.ClassworkServer;

/**
 * Loads one class's classwork, tab by tab, from the school's back end.
 */
public final class StoreSource {

    public final String className;

    public StoreSource(String className) {
        this.className = className;
    }

    /**
     * Suspends until the back end answers with the classwork of the tab (an Integer), resuming
     * through ClassworkRetryContinuation, and returns that list.
     */
    public final Object load(Object tab, Continuation completion) {
        ClassworkRetryContinuation frame;
        // Only a frame flagged by the sign bit of label is reused; any other completion gets
        // wrapped in a new frame.
        if (completion instanceof ClassworkRetryContinuation resumed
                && (resumed.label & Integer.MIN_VALUE) != 0) {
            // Clears the flag so the label checks below see the plain state.
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new ClassworkRetryContinuation(this, completion);
        }
        Object result = frame.result;
        // A failed answer is rethrown here instead of being returned.
        ResultKt.throwOnFailure(result);
        if (frame.label == 0) {
            // Returns the list, or the suspended marker until the back end resumes the frame.
            frame.label = 1;
            // tab must be an Integer, or the cast throws.
            return ClassworkServer.INSTANCE.classwork(this.className, (Integer) tab, frame);
        }
        // Label already past 0: the result stored in the frame is the list.
        return result;
    }
}
