package com.drabetia.cartoon.SkinView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One box of the model, textured from a 64x64 skin, that swings about a joint while running.
 * Sizes and places are in skin pixels, with y up and the front facing +z, the viewer.
 */
public class ModelFl {

    /**
     * The corners of the 10 quads, as signs of the half extents, in the order of the texture
     * arrays: front lower and upper half, top, bottom, the +x side's lower and upper half, the -x
     * side's, and the back's. Each quad runs lower-left, upper-left, upper-right, lower-right as
     * seen from outside; a y sign of 0 is the middle of the height.
     */
    private static final byte[] CORNERS = {
            -1, -1, 1, -1, 0, 1, 1, 0, 1, 1, -1, 1,
            -1, 0, 1, -1, 1, 1, 1, 1, 1, 1, 0, 1,
            -1, 1, 1, -1, 1, -1, 1, 1, -1, 1, 1, 1,
            -1, -1, 1, -1, -1, -1, 1, -1, -1, 1, -1, 1,
            1, -1, 1, 1, 0, 1, 1, 0, -1, 1, -1, -1,
            1, 0, 1, 1, 1, 1, 1, 1, -1, 1, 0, -1,
            -1, -1, -1, -1, 0, -1, -1, 0, 1, -1, -1, 1,
            -1, 0, -1, -1, 1, -1, -1, 1, 1, -1, 0, 1,
            1, -1, -1, 1, 0, -1, -1, 0, -1, -1, -1, -1,
            1, 0, -1, 1, 1, -1, -1, 1, -1, -1, 0, -1
    };
    private static final int QUADS = CORNERS.length / 12;

    final float halfWidth, halfHeight, halfDepth;
    final float x, y, z;
    final float jointX, jointY, jointZ;
    final float maxAngle, minAngle, direction, speedUp, speedDown, axis;
    final boolean swings;
    float angle, speed;

    final float[] vertices = new float[QUADS * 12];
    float[] textures;
    private final FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private final ShortBuffer indexBuffer;

    /**
     * @param width        the box's size in skin pixels, with height and depth
     * @param x            the box's centre, with y and z
     * @param jointX       the joint about which it swings, from the box's centre in half extents
     *                     (-1 to 1), with jointY and jointZ
     * @param angle        the swing's angle at the start, in degrees
     * @param maxAngle     the swing turns back at maxAngle and minAngle
     * @param direction    1 or -1: the sign of the swing, opposite in mirrored parts
     * @param speedUp      degrees per second while the angle grows, and speedDown while it falls
     * @param swings       whether the part moves while running
     * @param axis         the x component of the axis of the swing
     */
    public ModelFl(float width, float height, float depth, float x, float y, float z,
                   float jointX, float jointY, float jointZ, float angle, float maxAngle,
                   float minAngle, float direction, float speedUp, float speedDown,
                   boolean swings, float axis) {
        halfWidth = width / 2;
        halfHeight = height / 2;
        halfDepth = depth / 2;
        this.x = x;
        this.y = y;
        this.z = z;
        this.jointX = jointX;
        this.jointY = jointY;
        this.jointZ = jointZ;
        this.angle = angle;
        this.maxAngle = maxAngle;
        this.minAngle = minAngle;
        this.direction = direction;
        this.speedUp = speedUp;
        this.speedDown = speedDown;
        this.swings = swings;
        this.axis = axis;
        speed = speedUp;

        float[] half = {halfWidth, halfHeight, halfDepth};
        for (int i = 0; i < CORNERS.length; i++) {
            vertices[i] = CORNERS[i] * half[i % 3];
        }
        vertexBuffer = floatBuffer(vertices);

        short[] indices = new short[QUADS * 6];
        for (int q = 0; q < QUADS; q++) {
            short first = (short) (q * 4);
            short[] quad = {first, (short) (first + 1), (short) (first + 2), first, (short) (first + 2), (short) (first + 3)};
            System.arraycopy(quad, 0, indices, q * 6, 6);
        }
        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indices).position(0);
    }

    /**
     * Sets the (u, v) pairs of the 10 quads, four to a quad, in the order of CORNERS.
     */
    public void AddTextures(float[] textures) {
        this.textures = textures;
        textureBuffer = floatBuffer(textures);
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Swings the part for the given time, turning back at the limits.
     */
    public void Move(float seconds) {
        if (!swings) return;
        angle += speed * seconds;
        if (angle >= maxAngle) {
            angle = maxAngle;
            speed = speedDown;
        } else if (angle <= minAngle) {
            angle = minAngle;
            speed = speedUp;
        }
    }

    public void Draw(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(x + jointX * halfWidth, y + jointY * halfHeight, z + jointZ * halfDepth);
        gl.glRotatef(angle * direction, axis, 0, 0);
        gl.glTranslatef(-jointX * halfWidth, -jointY * halfHeight, -jointZ * halfDepth);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, QUADS * 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        gl.glPopMatrix();
    }
}
