package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import coroutines.SuspendBlock;

import functions.BinaryFunction;

import continuations.SuspendContinuation;

import values.VoidValue;

import suspension.SuspendState;

import checks.ResultChecks;

import classworkbinding.ClassworkListBinding;

/**
 * Suspend block that writes each emitted title string into the fragment's title view.
 */
public final class ClassworkTitleCoroutine extends SuspendBlock implements BinaryFunction {

    public final ClassworkListFragment fragment;
    public Object text;

    public ClassworkTitleCoroutine(ClassworkListFragment fragment, SuspendContinuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        ClassworkTitleCoroutine coroutine = new ClassworkTitleCoroutine(this.fragment, completion);
        // Holds the emitted title for this run only; a new copy is made per value.
        coroutine.text = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value cast fails if a non-String is emitted.
        ClassworkTitleCoroutine coroutine = (ClassworkTitleCoroutine) this.create(
                (String) value, (SuspendContinuation) completion);
        VoidValue unit = VoidValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultChecks.checkResult(result);
        String title = (String) this.text;
        int marker = ClassworkListFragment.DEFAULT_LIST_INDEX;
        ((ClassworkListBinding) this.fragment.getBinding()).titleText.setText(title);
        return VoidValue.INSTANCE;
    }
}
