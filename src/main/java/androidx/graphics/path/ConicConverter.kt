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
    private var quadraticCount: Int = 0

    // Index of the next quadratic curve to hand out.
    private var currentQuadratic: Int = 0

    // Holds the flattened quadratic points of the conic curve. Every quadratic
    // needs 4 floats and the curve needs 2 more; it grows when a conic needs more room.
    private var quadraticData: FloatArray = FloatArray(130)

    /**
     * Transforms a single conic curve starting at pointOffset into a sequence of quadratic curves.
     *
     * @param points the float array to extract points from
     * @param weight weight of the conic
     * @param tolerance tolerance used to determine the number of quadratic curves to split
     * @param pointOffset offset into the float array
     */
    fun convert(
        points: FloatArray, weight: Float,
        tolerance: Float,
        pointOffset: Int
    ) {
        // The native call fills quadraticData and returns how many quadratics the conic needs,
        // even when quadraticData is too small to hold them all.
        quadraticCount =
            internalConicToQuadratics(points, pointOffset, quadraticData, weight, tolerance)
        // Each quadratic takes 4 floats plus 2 for the shared end point; for 40 quadratics that is
        // 162 floats, more than the initial 130.
        if (quadraticCount * 4 + 2 > quadraticData.size) {
            // Allocate a new array with the correct number of quads and try
            // again
            quadraticData = FloatArray(quadraticCount * 4 + 2)
            // The second call reruns the conversion so quadraticData holds every quadratic, not
            // just those that fit the smaller buffer.
            quadraticCount =
                internalConicToQuadratics(points, pointOffset, quadraticData, weight, tolerance)
        }
        // Resets the cursor so nextQuadratic starts handing out from the first quadratic of this
        // conic.
        currentQuadratic = 0
    }

    fun getCurrentQuadratic(): Int = currentQuadratic

    fun getQuadraticCount(): Int = quadraticCount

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
    fun nextQuadratic(points: FloatArray, pointOffset: Int): Boolean {
        if (currentQuadratic < quadraticCount) { // Copy over the next set of points from the current quadratic to [points]
            // Quadratics share end points, so each starts 4 floats after the previous one but 6
            // floats are read.
            val quadIndex = currentQuadratic * 4
            points[pointOffset] = quadraticData[quadIndex]
            points[pointOffset + 1] = quadraticData[quadIndex + 1]
            points[pointOffset + 2] = quadraticData[quadIndex + 2]
            points[pointOffset + 3] = quadraticData[quadIndex + 3]
            points[pointOffset + 4] = quadraticData[quadIndex + 4]
            points[pointOffset + 5] = quadraticData[quadIndex + 5]
            // Advancing after the copy means each quadratic is returned once; later calls return
            // false until convert is called again.
            currentQuadratic++
            return true
        }
        return false
    }
}
