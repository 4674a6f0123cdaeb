/*
 * Component-wise helpers for LWJGL Vector3f values and arrays of them. Add, multiply and clamp
 * change the first vector passed and return that same object, while the three rotations build a
 * new vector and leave the input alone. The array versions apply one helper to each element and
 * write the result back into the same array.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class VectorMath2 
{	
	/**
	 * Returns the smaller value: minFloat(5, 3) gives 3 and minFloat(2, 3) gives 2; a NaN value
	 * comes back unchanged because the comparison is false.
	 */
	public static float minFloat(float value, float comparison)
	{
		if(value > comparison)
		{
			value = comparison;
		}	
		return value;
	}
	
	
	/**
	 * Caps each component from above only and edits the input: (2, -5, 7) with clampVal 3 becomes
	 * (2, -5, 3).
	 */
	public static Vector3f clampVector(Vector3f vector, float clampVal)
	{
		if(vector.x > clampVal)
		{
			vector.x = clampVal;
		}
		if(vector.y > clampVal)
		{
			vector.y = clampVal;
		}
		if(vector.z > clampVal)
		{
			vector.z = clampVal;
		}
		
		return vector;
	
	}
	

	public static float maxFloat(float value, float comparison)
	{
		if(value < comparison)
		{
			value = comparison;
		}	
		return value;
	}
	
	
	public static Vector3f addVector(Vector3f vector1, Vector3f vector2)
	{
		// output is vector1 itself, not a copy, so the caller's vector1 changes: (1, 2, 3) plus
		// (4, 5, 6) leaves vector1 at (5, 7, 9).
		Vector3f output = vector1;
		output.x += vector2.x;
		output.y += vector2.y;
		output.z += vector2.z;	
		
		return output;
	}
	
	
	public static Vector3f multiplyVector(Vector3f vector1, Vector3f vector2)
	{
		// Also aliases vector1: (1, 2, 3) times (2, 0, -1) leaves it at (2, 0, -3).
		Vector3f output = vector1;
		output.x *= vector2.x;
		output.y *= vector2.y;
		output.z *= vector2.z;	
		
		return output;
	}
	
	
	public static Vector3f rotatePitch(Vector3f vector, float rotVal)
	{
		Vector3f vector2 = new Vector3f();	
		Vector3f vector3 = new Vector3f();
		
		// The angle is 180 + rotVal degrees in radians; with c and s the normalised cosine and
		// sine helper values, the new y is -y*c - z*s and the new z is y*s - z*c, while x passes
		// through.
		vector2.y = (float) MathHelper2.cos((180 + rotVal)/ 180 * Math.PI);
		vector2.z = (float) MathHelper2.sin((180 + rotVal)/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector2);
		vector2.y *= -vector.y;
		vector2.z *= vector.y;
		
		vector3.y = (float) MathHelper2.sin((180 + rotVal)/ 180 * Math.PI);
		vector3.z = (float) MathHelper2.cos((180 + rotVal)/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector3);
		vector3.y *= -vector.z;
		vector3.z *= -vector.z;
		
		Vector3f rotatedVector = new Vector3f(vector.x, vector2.y + vector3.y, vector2.z + vector3.z);
		
		
		return rotatedVector;
	}

	
	public static Vector3f rotateYaw(Vector3f vector, float rotVal)
	{
		Vector3f vector2 = new Vector3f();	
		Vector3f vector3 = new Vector3f();
		
		// Uses -rotVal degrees; with c and s the normalised helper values, the new x is -x*c + z*s
		// and the new z is x*s + z*c, while y passes through.
		vector2.x = (float) MathHelper2.cos(-rotVal/ 180 * Math.PI);
		vector2.z = (float) MathHelper2.sin(-rotVal/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector2);
		vector2.x *= -vector.x;
		vector2.z *= vector.x;
		
		vector3.x = (float) MathHelper2.sin(-rotVal/ 180 * Math.PI);
		vector3.z = (float) MathHelper2.cos(-rotVal/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector3);
		vector3.x *= vector.z;
		vector3.z *= vector.z;
		
		Vector3f rotatedVector = new Vector3f(vector2.x + vector3.x, vector.y, vector2.z + vector3.z);
		
		
		return rotatedVector;
	}
	

	public static Vector3f rotateRoll(Vector3f vector, float rotVal)
	{
		Vector3f vector2 = new Vector3f();	
		Vector3f vector3 = new Vector3f();
		
		// Uses rotVal - 90 degrees; with s and c the normalised helper values, the new x is -x*s -
		// y*c and the new y is x*c - y*s, while z passes through.
		vector2.x = (float) MathHelper2.sin((rotVal - 90)/ 180 * Math.PI);
		vector2.y = (float) MathHelper2.cos((rotVal - 90)/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector2);
		vector2.x *= -vector.x;
		vector2.y *= vector.x;
		
		vector3.x = (float) MathHelper2.cos((rotVal - 90)/ 180 * Math.PI);
		vector3.y = (float) MathHelper2.sin((rotVal - 90)/ 180 * Math.PI);
		VectorUtil2.normaliseVector(vector3);
		vector3.x *= -vector.y;
		vector3.y *= -vector.y;
		
		Vector3f rotatedVector = new Vector3f(vector2.x + vector3.x, vector2.y + vector3.y, vector.z);
		
		
		return rotatedVector;
	}
	
	
	public static Vector3f[] addAllVectors(Vector3f[] vertexes, Vector3f vector)
	{
		// Each element is changed in place by addVector, so a vector also held elsewhere changes
		// there too; an empty array comes back as it was.
		for(int i = 0; i < vertexes.length; i++)
		{
			vertexes[i] = VectorMath2.addVector(vertexes[i], vector);
		}
		
		return vertexes;
	}
	
	
	public static Vector3f[] multiplyAllVectors(Vector3f[] vertexes, Vector3f vector)
	{
		for(int i = 0; i < vertexes.length; i++)
		{
			vertexes[i] = VectorMath2.multiplyVector(vertexes[i], vector);
		}
		
		return vertexes;
	}
	
	
	public static Vector3f[] rotateAllPitch(Vector3f[] vertexes, float rotVal)
	{
		for(int i = 0; i < vertexes.length; i++)
		{
			// Rotations return new vectors, so the array slots are replaced while the old vector
			// objects stay unchanged.
			vertexes[i] = VectorMath2.rotatePitch(vertexes[i], rotVal);
		}
		
		return vertexes;
	}

	
	public static Vector3f[] rotateAllYaw(Vector3f[] vertexes, float rotVal)
	{
		for(int i = 0; i < vertexes.length; i++)
		{
			vertexes[i] = VectorMath2.rotateYaw(vertexes[i], rotVal);
		}
		
		return vertexes;
	}
	

	public static Vector3f[] rotateAllRoll(Vector3f[] vertexes, float rotVal)
	{
		for(int i = 0; i < vertexes.length; i++)
		{
			vertexes[i] = VectorMath2.rotateRoll(vertexes[i], rotVal);
		}
		
		return vertexes;
	}
	
}
