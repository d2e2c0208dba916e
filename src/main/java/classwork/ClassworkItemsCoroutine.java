package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import coroutines.SuspendBlock;

import functions.BinaryFunction;

import continuations.SuspendContinuation;

import values.VoidValue;

import checks.ResultChecks;

/**
 * Suspend block that loads the student's classwork list through the fragment's view model.
 */
public final class ClassworkItemsCoroutine extends SuspendBlock implements BinaryFunction {

    public final ClassworkListFragment fragment;
    public int label;

    public ClassworkItemsCoroutine(ClassworkListFragment fragment, SuspendContinuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new ClassworkItemsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClassworkItemsCoroutine) this.create(value, (SuspendContinuation) completion))
                .invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        // Label 0 starts the load, which may suspend; label 1 is its resumption.
        if (this.label++ == 0) {
            return this.fragment.getBaseViewModel().getStudentClassworkList(this);
        }
        return VoidValue.INSTANCE;
    }
}
