package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Decodes the frames of a GIF whose header has already been parsed.
 */
public class GifDecoder {
    /**
     * Used to create a bitmap.
     */
    public interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);
    }

    private static final String TAG =
            GifDecoder.class.getSimpleName();

    /**
     * Every bitmap from getNextBitmap uses this config, so the int ARGB values in mainScratch can be written with
     * setPixels without conversion.
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    // Global File Header values and parsing flags.
    public GifHeader header;

    // Used to read bytes from the gif file.
    public ByteBuffer rawData;

    // Raw GIF data.
    public byte[] data;

    // LZW decoder working arrays.
    private short[] prefix;
    private byte[] suffix;
    private byte[] pixelStack;
    /**
     * One color index byte per pixel of the current frame. The constructor does not allocate it;
     * setData(header, data) sizes it to the full canvas, and setPixels(frame, previous) grows it if a frame
     * needs more.
     */
    public byte[] mainPixels;

    // ARGB pixels of the frame canvas.
    public int[] mainScratch;

    // Copy of the active color table with the transparent index cleared.
    private final int[] pct = new int[256];

    // The color table used for the current frame, local or global.
    private int[] act;

    // Raw data block working array.
    private final byte[] block = new byte[256];

    // Index of the current frame, -1 before the first advance.
    public int framePointer;

    public Bitmap previousImage;
    public BitmapProvider bitmapProvider;
    // Holds return state of current decoder.
    private int status;

    // Set if any frame uses disposal mode 3 (restore to previous).
    private boolean savePrevious;

    public GifDecoder(final BitmapProvider provider) {
        bitmapProvider = provider;
        header = new GifHeader();
    }

    /**
     * Draws the given frame over the canvas left by the previous frame and returns it as a bitmap.
     */
    private Bitmap setPixels(final GifFrame currentFrame, final GifFrame previousFrame) {
        final int width = header.width;
        final int height = header.height;

        final int[] argbPixelBuffers = mainScratch;

        // Without a previous frame, start from a transparent canvas.
        if (previousFrame == null) {
            // Transparent black, so pixels this frame leaves at index 0 or transparent stay clear.
            Arrays.fill(argbPixelBuffers, 0);
        }
        if (previousFrame != null) {
            // Apply the disposal mode of the previous frame.
            if (previousFrame.dispose > 0) {
                if (previousFrame.dispose == 2) {
                    // Start with a canvas filled with the background color.
                    int c = 0;
                    // When transparency is set, the disposed area is cleared to 0 instead of the background
                    // color.
                    if (!currentFrame.transparency) {
                        c = header.bgColor;
                        if (currentFrame.lct != null) {
                            // With a local table, if bgIndex equals transIndex the background counts as
                            // transparent and the area is cleared to 0.
                            if (header.bgIndex == currentFrame.transIndex) {
                                c = 0;
                            }
                        }
                    }

                    // The area used by the graphic must be restored to either the background
                    // color or erased.
                    int frameTop = Math.max(previousFrame.iy, 0);
                    // Clamped to the canvas. For example, iy = 90 and ih = 20 on a height of 100
                    // clears rows 90 to 99 only.
                    int frameBottom = Math.min(previousFrame.iy + previousFrame.ih, height);
                    int frameLeft = Math.max(previousFrame.ix, 0);
                    int frameRight = Math.min(previousFrame.ix + previousFrame.iw, width);
                    for (int y = frameTop; y < frameBottom; y++) {
                        int line = y * width;
                        for (int x = frameLeft; x < frameRight; x++) {
                            argbPixelBuffers[line + x] = c;
                        }
                    }

                    // Restore the kept previous image.
                } else if (previousFrame.dispose == 3 && previousImage != null) {
                    // previousImage holds the last canvas kept after a frame with dispose 0 or 1.
                    previousImage.getPixels(argbPixelBuffers, 0, width, 0, 0, width, height);
                }
            }
        }

        // Decode pixels for this frame into the global pixels[] scratch.
        if (currentFrame != null) {
            ((Buffer) rawData).position(currentFrame.bufferFrameStart);
        }

        // One index per frame pixel. For example, iw = 10 and ih = 20 gives 200.
        final int imageSize;
        if (currentFrame == null) {
            imageSize = header.width * header.height;
        } else {
            imageSize = currentFrame.iw * currentFrame.ih;
        }

        // Allocate the decoder arrays if needed.
        if (null == mainPixels || mainPixels.length < imageSize) {
            // Grows only when too small; otherwise the larger array is reused.
            mainPixels = new byte[imageSize];
        }

        if (null == prefix) {
            // 4096 entries is the largest table that 12-bit LZW codes can address.
            prefix = new short[4096];
        }
        if (null == suffix) {
            suffix = new byte[4096];
        }
        if (null == pixelStack) {
            // One more than the table size, so a full-length string plus the extra byte pushed for
            // a not-yet-defined code fits.
            pixelStack = new byte[4097];
        }

        // Initialize GIF data stream decoder.
        final int dataSize = read();
        // Code sizes are limited by the 4096-entry string table.
        final boolean codeSizeInRange = dataSize < 12;
        // Out of range: the loop below is skipped, clear is 0 and every pixel ends up as index 0.
        if (!codeSizeInRange) {
            status = 3;
        }
        // For example, dataSize 8 gives clear 256, end 257, first free code 258, codeSize 9 and
        // codeMask 511.
        final int clear = codeSizeInRange ? 1 << dataSize : 0;
        final int endOfInformation = clear + 1;
        int available = clear + 2;
        int oldCode = -1;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;
        // Root codes have no prefix and stand for their own byte value.
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        // Variables for unpacking the compressed data.
        int datum = 0, pixelCount = 0, top = 0, first = 0, bits = 0, bi = 0, count = 0, pi = 0;

        // Decode GIF pixel stream.
        while (codeSizeInRange && pixelCount < imageSize) {
            // count is the number of unread bytes left in block.
            if (count == 0) {
                // Read a new data block.
                count = readBlock();
                // A zero-length terminator or a read error ends decoding; the remaining pixels are
                // padded with 0 below.
                if (count <= 0) {
                    status = 3;
                    break;
                }

                bi = 0;
            }
            // Bits are packed least significant first, so each new byte goes above the bits
            // already held.
            datum += (block[bi] & 0xff) << bits;
            bits += 8;
            bi++;
            count--;

            while (bits >= codeSize) {
                // Get the next code.
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;

                // Reset decoder.
                if (code == clear) {
                    // A clear code restarts the table and the code width, but not the pixel
                    // output.
                    codeSize = dataSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                }
                // A code above the next free slot cannot refer to any string yet.
                if (code > available) {
                    status = 3;
                    break;
                }
                if (code == endOfInformation) {
                    break;
                }
                // The first code after a clear is output directly and adds no table entry.
                if (oldCode == -1) {
                    pixelStack[top] = suffix[code];
                    top++;
                    first = code;
                    oldCode = code;
                    continue;
                }
                int current;
                // A code equal to available is not defined yet. Its string is oldCode's string
                // plus that string's first byte.
                if (code >= available) {
                    pixelStack[top] = (byte) first;
                    top++;
                    current = oldCode;
                } else {
                    current = code;
                }
                // Walks the prefix chain down to a root, pushing suffix bytes in reverse order.
                while (current >= clear) {
                    pixelStack[top] = suffix[current];
                    current = prefix[current];
                    top++;
                }
                first = suffix[current] & 0xff;

                // Add a new string to the string table.
                pixelStack[top] = (byte) first;
                top++;
                // When the table is full at 4096 entries, no entries are added and the width stays
                // at 12 bits.
                if (available < 4096) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    available++;
                    // The width grows when the next slot reaches a power of two. For example,
                    // available 512 with mask 511 gives codeSize 10 and mask 1023.
                    if (((available & codeMask) == 0) && (available < 4096)) {
                        codeSize++;
                        codeMask += available;
                    }
                }

                // Pop the pixels off the pixel stack.
                while (top > 0 && pi < imageSize) {
                    top--;
                    mainPixels[pi] = pixelStack[top];
                    pixelCount++;
                    pi++;
                }
                oldCode = code;
                if (pi >= imageSize) {
                    break;
                }
            }
        }

        // A short or broken stream leaves the rest of the frame at index 0.
        for (; pi < imageSize; pi++) {
            mainPixels[pi] = 0;
        }

        // Interlaced rows go in four passes: 0 step 8, 4 step 8, 2 step 4, 1 step 2. A height of
        // 10 gives rows 0,8,4,2,6,1,3,5,7,9.
        int inc = 8;
        int pass = 1;
        int iline = 0;

        // Copy decoded data into the active image.
        for (int i = 0; i < currentFrame.ih; i++) {
            int lineNumber = i;
            if (currentFrame.interlace) {
                if (iline >= currentFrame.ih) { // Increment the pass index.
                    switch (++pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                lineNumber = iline;
                iline += inc;
            }
            lineNumber += currentFrame.iy;
            // Rows below the canvas are skipped.
            if (lineNumber < header.height) {
                int lineStart = lineNumber * header.width;
                int dx = lineStart + currentFrame.ix; // Start of line in
                // dest.
                int dlim = dx + currentFrame.iw; // End of dest line.
                // Clips to the right edge of the canvas. sc is recomputed per row, so clipped
                // source pixels are simply not read.
                if ((lineStart + header.width) < dlim) {
                    dlim = lineStart + header.width; // Past dest edge.
                }
                int sc = i * currentFrame.iw; // Start of line in source.
                while (dx < dlim) {
                    final byte b = mainPixels[sc++];
                    final int colorIndex = b & 0xff;
                    // Indices beyond the color table are treated as transparent.
                    final int applied = colorIndex < act.length ? act[colorIndex] : 0;
                    // A 0 value leaves the existing canvas pixel in place, so earlier frames show
                    // through.
                    if (applied != 0) {
                        argbPixelBuffers[dx] = applied;
                    }
                    dx++;
                }
            }
        }

        // Keep a copy of this frame for a later frame with disposal mode 3.
        if (savePrevious
                && (currentFrame.dispose == 0 || currentFrame.dispose == 1)) {
            // Created once, then overwritten for each kept frame.
            if (previousImage == null) {
                previousImage = getNextBitmap();
            }
            previousImage.setPixels(argbPixelBuffers, 0, width, 0, 0, width, height);
        }

        // Set pixels for current image.
        final Bitmap result = getNextBitmap();
        // A separate bitmap from getNextBitmap, so the caller never receives previousImage itself.
        result.setPixels(argbPixelBuffers, 0, width, 0, 0, width, height);

        return result;
    }

    /**
     * Reads a single byte from the input stream.
     */
    private int read() {
        int curByte = 0;
        try {
            // Masked to 0..255, because Java bytes are signed.
            curByte = rawData.get() & 0xFF;
        } catch (final Exception e) {
            // Past the end of the data this returns 0 and sets status 1.
            status = 1;
        }
        return curByte;
    }

    /**
     * Reads next variable length block from input.
     */
    private int readBlock() {
        // The block length is one byte, at most 255, so it always fits in block.
        int blockSize = read();
        int n = 0;
        if (blockSize > 0) {
            try {
                int count;
                while (n < blockSize) {
                    count = blockSize - n;
                    // A short buffer throws before n is advanced, so the method returns 0 and
                    // decoding stops.
                    rawData.get(block, n, count);

                    n += count;
                }
            } catch (final Exception e) {
                Log.w(TAG, "Error Reading Block", e);
                status = 1;
            }
        }
        return n;
    }

    /**
     * Gets a bitmap of the GIF's size from the provider, or creates one.
     */
    private Bitmap getNextBitmap() {
        // The provider may return null; a new bitmap is created instead.
        Bitmap result =
                bitmapProvider.obtain(header.width, header.height, BITMAP_CONFIG);
        if (result == null) {
            result = Bitmap.createBitmap(header.width, header.height, BITMAP_CONFIG);
        }
        // setHasAlpha exists only from this API level. It keeps transparent pixels from being
        // treated as opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            result.setHasAlpha(true);
        }
        return result;
    }

    /**
     * Sets the header and data to decode and resets the frame pointer.
     */
    public final void setData(final GifHeader header, final byte[] data) {
        this.header = header;
        this.data = data;
        status = 0;
        // -1, so the first advance selects frame 0.
        framePointer = -1;
        rawData = ByteBuffer.wrap(data);
        ((Buffer) rawData).rewind();
        // GIF stores multi-byte values little-endian.
        rawData.order(ByteOrder.LITTLE_ENDIAN);

        savePrevious = false;
        // Scanned once per header, so previousImage is only kept when some frame restores to the previous
        // canvas.
        for (final GifFrame frame : header.frames) {
            if (frame.dispose == 3) {
                savePrevious = true;
                break;
            }
        }
        mainPixels = new byte[header.width * header.height];

        mainScratch = new int[header.width * header.height];
    }

    /**
     * Advances to the next frame in the GIF data.
     */
    public final void advance() {
        // Wraps after the last frame. With frameCount 3 it goes -1, 0, 1, 2, 0. Requires frameCount > 0, because
        // modulo by zero throws.
        framePointer = (framePointer + 1) % header.frameCount;
    }

    /**
     * Gets display duration for specified frame.
     *
     * @param n int index of frame.
     * @return the frame's delay, or -1 if the index is out of range.
     */
    public final int getDelay(final int n) {
        int delay = -1;
        if ((n >= 0) && (n < header.frameCount)) {
            delay = header.frames.get(n).delay;
        }
        return delay;
    }

    /**
     * Decodes the current frame into a bitmap, or returns null on error.
     */
    public final synchronized Bitmap getNextFrame() {
        // Calling before the first advance, or with no frames, sets status 1 and returns null.
        if (header.frameCount <= 0 || framePointer < 0) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "unable to decode frame"
                        + ", frameCount=" + header.frameCount + " framePointer=" + framePointer);
            }
            status = 1;
        }
        // Statuses 1 and 2 persist from earlier reads and block decoding; status 3 does not.
        if (status == 1 || status == 2) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Unable to decode frame, status=" + status);
            }
            return null;
        }
        status = 0;
        final GifFrame currentFrame = header.frames.get(framePointer);
        GifFrame previousFrame = null;
        // Frame 0 never has a previous frame, even after wrapping, so its canvas always starts
        // cleared.
        final int n1 = framePointer - 1;
        if (n1 >= 0) {
            previousFrame = header.frames.get(n1);
        }
        // Set the appropriate color table.
        act =
                currentFrame.lct != null ? currentFrame.lct : header.gct;
        if (act == null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "No Valid Color Table");
            }
            status = 1;
            return null;
        }
        Bitmap result = null;
        if (currentFrame.transparency) {
            // Prepare local copy of color table ("pure" color table).
            System.arraycopy(act, 0, pct, 0, Math.min(act.length, pct.length));
            act = pct;
            // An out-of-range transparent index is ignored.
            if (currentFrame.transIndex >= 0 && currentFrame.transIndex < act.length) {
                act[currentFrame.transIndex] = 0; // Set transparent color if
                // specified.
            }
        }
        result = setPixels(currentFrame, previousFrame);
        return result;
    }
}
