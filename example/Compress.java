import com.syrelor.homebrew.sending.AppBytesCompressor;
import java.nio.file.Path;

/**
 * Example caller: compresses the ELF file named by the first argument and prints the compressed file's path.
 */
public class Compress {

    public static void main(String[] args) throws Exception {
        // With no argument, args[0] throws ArrayIndexOutOfBoundsException before compressing.
        System.out.println(AppBytesCompressor.compress(Path.of(args[0])));
    }
}
