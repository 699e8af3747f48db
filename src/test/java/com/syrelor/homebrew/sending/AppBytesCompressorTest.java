/*
 * Checks that AppBytesCompressor.compress writes a file that inflates back to the input bytes, and
 * that a nonexistent input path throws NoSuchFileException.
 */
package com.syrelor.homebrew.sending;

import static org.junit.Assert.assertArrayEquals;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.zip.InflaterInputStream;
import org.junit.Test;

public class AppBytesCompressorTest {

    @Test
    public void compressWritesZlibThatInflatesToTheInput() throws IOException {
        byte[] elf = "\u007fELF app bytes app bytes".getBytes();
        Path elfFile = Files.write(Files.createTempFile("app", ".elf"), elf);

        // A default InflaterInputStream expects a zlib header, so this confirms zlib framing
        // rather than raw deflate.
        try (InputStream in = new InflaterInputStream(Files.newInputStream(AppBytesCompressor.compress(elfFile)))) {
            assertArrayEquals(elf, in.readAllBytes());
        }
    }

    @Test(expected = NoSuchFileException.class)
    public void compressOfAMissingFileThrows() throws IOException {
        // The path is relative to the working directory, so this assumes no missing.elf exists
        // there.
        AppBytesCompressor.compress(Path.of("missing.elf"));
    }
}
