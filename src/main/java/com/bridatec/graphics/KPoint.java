/*
 * Holds a mutable pair of float coordinates, both public and directly assignable.
 */
package com.bridatec.graphics;

/**
 * 支持浮点的点。最好只用于浮点，否则直接用java.awt.Point
 */
public class KPoint {
	
	public float x = 0;
	public float y = 0;
	
	public KPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
