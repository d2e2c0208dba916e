package P1

import android.view.animation.Interpolator

/** Eases in and out (smoothstep), so the cards start and stop gently. */
class SmoothInterpolator : Interpolator {
    /**
     * This is 3t² − 2t³: 0 gives 0, 0.5 gives 0.5, 1 gives 1, with zero slope at both ends.
     */
    override fun getInterpolation(input: Float) = input * input * (3 - 2 * input)
}
