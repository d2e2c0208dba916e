// Stand-in for Kotlin's Result.throwOnFailure under another name.
package checks;

public final class ResultChecks {

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
