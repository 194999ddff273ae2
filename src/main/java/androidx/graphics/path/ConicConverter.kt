package androidx.graphics.path

internal class ConicConverter {
    /**
     * Transforms a conic curve to a sequence of quadratic curves and stores them
     * in [quadPoints]. Returns the number of quadratic curves.
     */
    private external fun internalConicToQuadratics(
        points: FloatArray,
        pointOffset: Int,
        quadPoints: FloatArray,
        weight: Float,
        tolerance: Float
    ): Int

    // Number of quadratic curves produced by the last conversion.
    private var a: Int = 0

    // Index of the next quadratic curve to hand out.
    private var b: Int = 0

    // Holds the flattened quadratic points of the conic curve. Every quadratic
    // needs 4 floats and the curve needs 2 more; it grows when a conic needs more room.
    private var c: FloatArray = FloatArray(130)

    /**
     * Transforms a single conic curve starting at pointOffset into a sequence of quadratic curves.
     *
     * @param points the float array to extract points from
     * @param weight weight of the conic
     * @param tolerance tolerance used to determine the number of quadratic curves to split
     * @param pointOffset offset into the float array
     */
    fun a(
        points: FloatArray, weight: Float,
        tolerance: Float,
        pointOffset: Int
    ) {
        // The native call fills c and returns how many quadratics the conic needs, even when c is
        // too small to hold them all.
        a =
            internalConicToQuadratics(points, pointOffset, c, weight, tolerance)
        // Each quadratic takes 4 floats plus 2 for the shared end point; for 40 quadratics that is
        // 162 floats, more than the initial 130.
        if (a * 4 + 2 > c.size) {
            // Allocate a new array with the correct number of quads and try
            // again
            c = FloatArray(a * 4 + 2)
            // The second call reruns the conversion so c holds every quadratic, not just those
            // that fit the smaller buffer.
            a =
                internalConicToQuadratics(points, pointOffset, c, weight, tolerance)
        }
        // Resets the cursor so d starts handing out from the first quadratic of this conic.
        b = 0
    }

    fun b(): Int = b

    fun c(): Int = a

    /**
     * Converts the next quadratic curve if available.
     *
     * @param points Output array where the points of the quadratic curve will be copied to.
     * Requires at least 6 elements of space
     * @param pointOffset offset into the `points` output array to copy to
     *
     * @return `true` if another quadratic curve was copied, and `false` if we have reached
     * the end of the curves
     */
    fun d(points: FloatArray, pointOffset: Int): Boolean {
        if (b < a) { // Copy over the next set of points from the current quadratic to [points]
            // Quadratics share end points, so each starts 4 floats after the previous one but 6
            // floats are read.
            val quadIndex = b * 4
            points[pointOffset] = c[quadIndex]
            points[pointOffset + 1] = c[quadIndex + 1]
            points[pointOffset + 2] = c[quadIndex + 2]
            points[pointOffset + 3] = c[quadIndex + 3]
            points[pointOffset + 4] = c[quadIndex + 4]
            points[pointOffset + 5] = c[quadIndex + 5]
            // Advancing after the copy means each quadratic is returned once; later calls return
            // false until a is called again.
            b++
            return true
        }
        return false
    }
}
