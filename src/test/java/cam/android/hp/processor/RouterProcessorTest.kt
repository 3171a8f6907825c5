/*
 * Compiles two Java sources with RouterProcessor as the annotation processor, so the @Router class
 * gets a generated loader. It then asks HPRouter for the service behind the interface. The output
 * goes into the directory the test classes came from, so HPRouter can load the generated class at
 * run time. A second lookup must give the same instance, and init must have run once.
 */
package cam.android.hp.processor

import cam.android.hp.processor.router.HPRouter
import java.io.File
import java.nio.file.Files
import javax.tools.ToolProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RouterProcessorTest {
    @Test
    fun generatedLoaderIsLoadedAndItsServiceCached() {
        val src = Files.createTempDirectory("router-src").toFile()
        File(src, "IGreeter.java").writeText(
            "package routertest; public interface IGreeter { String greet(); }")
        File(src, "Greeter.java").writeText("""
            package routertest;
            @cam.android.hp.router.route.Router(module = "greeter")
            public class Greeter implements IGreeter, cam.android.hp.processor.router.IRouter {
                public static int inits = 0;
                public String greet() { return "hi"; }
                public void init() { inits++; }
                public void clearData() { }
            }""".trimIndent())
        // compiled onto the test class path, where HPRouter's Class.forName finds the loader
        val out = File(RouterProcessorTest::class.java.protectionDomain.codeSource.location.toURI())
        // run returns 0 on success. "-proc:full" turns annotation processing on explicitly, and
        // the current class path lets the sources see the annotation and IRouter.
        val ok = ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-proc:full", "-processor", RouterProcessor::class.java.name,
            "-cp", System.getProperty("java.class.path"), "-d", out.path,
            File(src, "IGreeter.java").path, File(src, "Greeter.java").path)
        assertEquals(0, ok)

        val greeterInterface = Class.forName("routertest.IGreeter")
        val service = HPRouter.service(greeterInterface)
        assertEquals("hi", greeterInterface.getMethod("greet").invoke(service))
        assertSame(service, HPRouter.service(greeterInterface))
        // inits counts init calls across both lookups, so 1 shows that the cached instance was not
        // initialised again.
        assertEquals(1, Class.forName("routertest.Greeter").getField("inits").getInt(null))
    }
}
