/*
 * Generates, for each class marked with Router, a public Java class implementing RouterLoader
 * whose loadRouter returns RouterBuilder.buildRouter(module, annotated class, first interface,
 * init). The generated class is named RouteServiceLoader_ plus the interface's simple name and
 * placed in the interface's package, the same name HPRouter.service builds for Class.forName.
 * Generation happens only in the first processing round, guarded by an atomic flag, and the Filer
 * writes the files.
 */
package cam.android.hp.processor

import cam.android.hp.router.route.Route
import cam.android.hp.router.route.Router
import cam.android.hp.router.route.RouterBuilder
import cam.android.hp.router.route.RouterLoader
import com.squareup.javapoet.ClassName
import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.MethodSpec
import com.squareup.javapoet.TypeSpec
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.Modifier
import javax.lang.model.element.TypeElement
import javax.lang.model.type.TypeMirror
import javax.lang.model.util.Elements
import javax.lang.model.util.Types

class RouterProcessor : AbstractProcessor() {
    companion object {
        /**
         * Must match RouteConfig's constant and the prefix HPRouter.service hardcodes, or the
         * reflective loader lookup fails.
         */
        const val ROUTE_SERVICE_CLASS_NAME = "RouteServiceLoader"
    }

    /**
     * Flips on the first process call, so later rounds do not try to create the same files again,
     * which the Filer rejects.
     */
    private val process = AtomicBoolean(false)
    private lateinit var messager: Messager
    private lateinit var filer: Filer
    private lateinit var elementUtil: Elements
    private lateinit var typeUtil: Types

    override fun init(processingEnv: ProcessingEnvironment) {
        super.init(processingEnv)
        messager = processingEnv.messager
        filer = processingEnv.filer
        elementUtil = processingEnv.elementUtils
        typeUtil = processingEnv.typeUtils
    }

    override fun getSupportedAnnotationTypes(): MutableSet<String> {
        return mutableSetOf<String>().apply {
            add(Router::class.java.canonicalName)
        }
    }

    override fun getSupportedSourceVersion(): SourceVersion = SourceVersion.latestSupported()

    override fun process(
        annotations: MutableSet<out TypeElement>,
        roundEnv: RoundEnvironment
    ): Boolean {
        if (process.compareAndSet(false, true)) {
            roundEnv.getElementsAnnotatedWith(Router::class.java).forEach { value ->
                value.getAnnotation(Router::class.java).let { router ->
                    value as TypeElement
                    val className = ClassName.get(value)
                    // Precondition: the annotated class implements at least one interface. Only
                    // the first one is routed and names the loader.
                    val typeVal: TypeMirror = (value).interfaces[0]
                    val methodSpecBuild = MethodSpec.methodBuilder("loadRouter")
                        .addAnnotation(Override::class.java)
                        .returns(Route::class.java)
                        .addModifiers(Modifier.PUBLIC)

                    // Quoted so that $N emits a string literal. initLiteral emits a bare true or false.
                    val moduleLiteral = "\"${router.module}\""
                    val initLiteral = "${router.init}"
                    // Example: module "home", class a.b.HomeImpl, interface a.b.HomeService, init
                    // true emit return RouterBuilder.buildRouter("home", HomeImpl.class,
                    // HomeService.class, true).
                    methodSpecBuild.addStatement(
                        "return \$T.buildRouter(\$N, \$T.class, \$T.class, \$N)",
                        RouterBuilder::class.java,
                        moduleLiteral,
                        className,
                        typeVal,
                        initLiteral
                    )
                    val classFullName = typeVal.toString().run {
                        this.substring(0, this.lastIndexOf("."))
                    }
                    val classSimpleName = typeVal.toString().run {
                        this.substring(this.lastIndexOf(".") + 1)
                    }
                    // For a.b.HomeService this writes a.b.RouteServiceLoader_HomeService.
                    JavaFile.builder(
                        classFullName,
                        TypeSpec.classBuilder(ROUTE_SERVICE_CLASS_NAME + "_" + classSimpleName)
                            .addSuperinterface(ClassName.get(RouterLoader::class.java))
                            .addModifiers(Modifier.PUBLIC)
                            .addMethod(methodSpecBuild.build())
                            .build()
                    ).build().writeTo(filer)
                }
            }
        }
        // Returning false leaves Router unclaimed for any other processor.
        return false
    }

}
