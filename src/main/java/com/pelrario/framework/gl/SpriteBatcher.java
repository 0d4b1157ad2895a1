/*
 * Collects sprites between beginBatch and endBatch into verticesBuffer, four x, y, u, v vertices
 * per sprite. endBatch then copies them into a direct buffer and draws them all at once as indexed
 * triangles, using the texture bound by beginBatch. The index buffer is built once in the
 * constructor, because the pattern for sprite n depends only on n. Calls must come in the order
 * beginBatch, drawSprite up to maxSprites times, then endBatch, since the array holds exactly
 * maxSprites sprites of 16 floats each.
 */
package com.pelrario.framework.gl;

import com.pelrario.framework.impl.GLGraphics;
import com.pelrario.framework.math.Vector2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gathers up to maxSprites sprites of one texture and draws them in one call. Each vertex is x, y,
 * u, v.
 */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		verticesBuffer = new float[maxSprites * 4 * 4];
		// Four bytes per float, in native byte order, because GL reads vertex data from a direct
		// buffer.
		vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

		// Two triangles per sprite over its four corners.
		short[] indicesArray = new short[maxSprites * 6];
		// i steps through the indices six at a time and j through the vertices four at a time, so
		// sprite 1 gets 4, 5, 6, 6, 7, 4.
		for (int i = 0, j = 0; i < indicesArray.length; i += 6, j += 4) {
			indicesArray[i] = (short) j;
			indicesArray[i + 1] = (short) (j + 1);
			indicesArray[i + 2] = (short) (j + 2);
			indicesArray[i + 3] = (short) (j + 2);
			indicesArray[i + 4] = (short) (j + 3);
			indicesArray[i + 5] = (short) j;
		}
		indices = ByteBuffer.allocateDirect(indicesArray.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		// flip sets the limit to the end and the position to 0, so GL reads from the first index.
		indices.put(indicesArray).flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		// Resetting both counters drops whatever the previous batch left in the array.
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the bufferIndex floats written in this batch are copied.
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		// A stride of 16 bytes is one whole vertex, so position 0 gives x, y and position 2 gives
		// u, v of the same vertex, letting both pointers read one interleaved buffer.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		// Six indices per sprite. The index buffer covers maxSprites sprites, but only the first
		// numSprites are drawn.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * x and y are the centre. A negative width mirrors the region left to right.
	 */
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSprite(x, y, width, height, 0, region);
	}

	/**
	 * Turns the sprite angle degrees counter-clockwise about its centre.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		float cos = (float) Math.cos(angle * Vector2.TO_RADIANS);
		float sin = (float) Math.sin(angle * Vector2.TO_RADIANS);

		// Corners go counter-clockwise from the bottom-left to match the index pattern 0, 1, 2 and
		// 2, 3, 0. The bottom takes v2 because a TextureRegion's v grows downward from the top of
		// the texture.
		addVertex(x, y, -halfWidth, -halfHeight, cos, sin, region.u1, region.v2);
		addVertex(x, y, halfWidth, -halfHeight, cos, sin, region.u2, region.v2);
		addVertex(x, y, halfWidth, halfHeight, cos, sin, region.u2, region.v1);
		addVertex(x, y, -halfWidth, halfHeight, cos, sin, region.u1, region.v1);
		numSprites++;
	}

	private void addVertex(float x, float y, float dx, float dy, float cos, float sin, float u, float v) {
		// Rotates the corner offset by the angle, then adds the centre. For example, at 90 degrees
		// cos is 0 and sin is 1, so the offset 1, 0 becomes 0, 1.
		verticesBuffer[bufferIndex++] = x + dx * cos - dy * sin;
		verticesBuffer[bufferIndex++] = y + dx * sin + dy * cos;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
