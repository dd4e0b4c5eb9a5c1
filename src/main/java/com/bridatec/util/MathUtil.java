package com.bridatec.util;

import com.bridatec.graphics.KPoint;

public class MathUtil
{
	/**
	 * 计算两条相交线的夹角（角度为单位）
	 * @param p 为1时返回180减去两线倾角之和,否则返回两线倾角之和
	 * @param p1 第一条线的顶点
	 * @param p2 第一条线的顶点
	 * @param p3 第二条线的顶点
	 * @param p4 第二条线的顶点
	 * @return double 角度
	 */
	public static double getAngleOfLine(int p,KPoint p1,KPoint p2,KPoint p3,KPoint p4)
	{
		double angle1;
		double angle2;
		// Each angle is the line's tilt from horizontal in [0, 90]. The abs values discard
		// direction, so (0,0)-(1,1) gives 45.
		if(p1.y==p2.y)
		{
			angle1=0.0;
		}
		else if(p1.x==p2.x)
		{
			angle1=90;
		}
		else
		{
			double h1=Math.abs(p2.y-p1.y);
			double w1=Math.abs(p2.x-p1.x);
			angle1=Math.toDegrees(Math.atan(h1/w1));
		}
		if(p3.y==p4.y)
		{
			angle2=0.0;
		}
		else if(p3.x==p4.x)
		{
			angle2=90;
		}
		else
		{
			double h1=Math.abs(p4.y-p3.y);
			double w1=Math.abs(p4.x-p3.x);
			angle2=Math.toDegrees(Math.atan(h1/w1));
		}

		double angle;
		// With tilts of 45 and 30, p==1 gives 105 and any other p gives 75.
		if(p==1)
		{
			angle=180.0-angle1-angle2;
		}
		else
		{
			angle=angle1+angle2;
		}
		return angle;
	}
	
	/**
	 * 获取圆上的某一点绕圆中心点旋转对应的角度后的点
	 * =========================
	 * | Java的坐标系与普通的不一样,Java的坐标系原点在左上角.向右x轴增加,向下y轴增加.
	 * 所以公式中的y是相反的.x',y'是对(x,y)在旋转点做逆时针角度(θ)的旋转.
	 * =========================
	 * x'=x cosθ + y sinθ + P(x)
	 * y'=-x sinθ + y cosθ + P(y)
	 * @param cpoint 圆心
	 * @param opoint 需要旋转的点
	 * @param angle 角度
	 * @return KPoint
	 */
	public static KPoint getCircleRotatePoint(KPoint cpoint,KPoint opoint,float angle)
	{
		// Rotating (1,0) by 90 about (0,0) gives about (0,-1), which is above the centre because y
		// grows downward. The float cast loses precision.
		double q=(angle*Math.PI)/180.0;
		float x=(float)((opoint.x-cpoint.x)*Math.cos(q)+(opoint.y-cpoint.y)*Math.sin(q)+cpoint.x);
		float y=(float)(-(opoint.x-cpoint.x)*Math.sin(q)+(opoint.y-cpoint.y)*Math.cos(q)+cpoint.y);
		return new KPoint(x, y);
	}
}
