package com.syrelor.homebrew.sending;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.DeflaterOutputStream;

/**
 * Utility class for compressing app ELF files prior to transmitting them.
 */
public class AppBytesCompressor {

    /**
     * Compresses the ELF file found at the specified path and returns the path of the newly created
     * (compressed) file in the operating system's temporary directory.
     *
     * @param elfFile The path of the file to compress
     * @return The path of the compressed ELF file's contents
     * @throws IOException if there's an issue writing or reading either file
     */
    public static Path compress(Path elfFile) throws IOException {
        // Each call creates a new temp file that is never deleted here.
        Path compressedElfPath = Files.createTempFile("Compressed-ELF", ".zz");

        // DeflaterOutputStream writes zlib format (header and checksum around deflate data), not
        // raw deflate or gzip. Closing it by try-with-resources finishes the stream and flushes
        // the trailer.
        try (OutputStream outputStream = new DeflaterOutputStream(Files.newOutputStream(compressedElfPath))) {
            Files.copy(elfFile, outputStream);
        }

        return compressedElfPath;
    }
}
