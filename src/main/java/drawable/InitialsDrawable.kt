/*
 * Draws a filled square-sized shape with centered text, taking every setting from a mutable
 * Builder. The colors and size are read once, at construction, but the text is read on each draw,
 * so later changes to builder.text still show.
 */
package drawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape

/** A [Builder]'s shape filled with its color, its text centred on it. */
class InitialsDrawable(private val builder: Builder) : ShapeDrawable(builder.shape) {
    class Builder {
        var size = 0
        var textColor = 0
        var shape: Shape = OvalShape()
        var color = 0
        var text = ""
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        // The text is half the side: a size of 80 gives 40-pixel text.
        textSize = builder.size / 2f
    }

    init {
        paint.color = builder.color
        // These set the drawable's natural size, so a view that sizes itself to the drawable uses
        // size on both sides.
        intrinsicWidth = builder.size
        intrinsicHeight = builder.size
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // This centers the glyphs vertically. Ascent is negative, so with an ascent of -30 and a
        // descent of 8 the baseline sits 11 pixels below the center.
        val baseline = bounds.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2
        canvas.drawText(builder.text, bounds.exactCenterX(), baseline, textPaint)
    }
}
