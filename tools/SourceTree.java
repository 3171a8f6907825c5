import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;

/**
 * Build step (generate-sources), run as `java tools/SourceTree.java OUT BASE FOLDER...`: lays out OUT as a source
 * root that holds only the listed folders of BASE (src/main/java), each file hard-linked at its package path (the
 * Kotlin plugin does not follow directory links). kotlinc and javac then see the folders in the build as one proper
 * package root; a folder not listed waits outside the build.
 * A folder under another listed folder is already in through its parent.
 */
public class SourceTree {
  public static void main(String[] a) throws IOException {
    Path out = Paths.get(a[0]).toAbsolutePath(), base = Paths.get(a[1]).toAbsolutePath();
    if (Files.exists(out, LinkOption.NOFOLLOW_LINKS)) {
      Files.walkFileTree(out, new SimpleFileVisitor<>() {
        @Override public FileVisitResult visitFile(Path f, BasicFileAttributes at) throws IOException {
          Files.delete(f); return FileVisitResult.CONTINUE;
        }
        @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
          Files.delete(d); return FileVisitResult.CONTINUE;
        }
      });
    }
    Files.createDirectories(out);
    List<String> folders = new ArrayList<>();
    for (int i = 2; i < a.length; i++) folders.add(a[i].trim().replaceAll("/+$", ""));
    Collections.sort(folders);
    String last = null;
    for (String f : folders) {
      if (f.isEmpty() || (last != null && f.startsWith(last + "/"))) continue;
      Path src = base.resolve(f);
      if (Files.isRegularFile(src)) { // a single file of a folder that waits outside as a whole
        Files.createDirectories(out.resolve(f).getParent());
        try { Files.createLink(out.resolve(f), src); } catch (IOException | UnsupportedOperationException e) { Files.copy(src, out.resolve(f)); }
        continue;
      }
      if (!Files.isDirectory(src)) throw new IllegalArgumentException("no such folder: " + src);
      try (var files = Files.walk(src)) {
        for (Path p : (Iterable<Path>) files::iterator) {
          Path to = out.resolve(f).resolve(src.relativize(p).toString());
          if (Files.isDirectory(p)) Files.createDirectories(to);
          else try { Files.createLink(to, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, to); }
        }
      }
      last = f;
    }
    System.out.println("[source-tree] " + folders.size() + " folders of " + base + " in the build");
  }
}
