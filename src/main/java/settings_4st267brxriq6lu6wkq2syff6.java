/*
 * Gradle settings script that finds project directories and includes them. `run` walks every
 * directory under the root project's directory and hands each one to the companion closure, which
 * calls back into `isTaskDir` and `sanitizeName`; it then also includes "util". Dynamic calls go
 * through a static, soft-referenced `CallSiteArray`, which each method fetches first.
 */
import groovy.lang.MetaClass;

import java.io.File;
import java.lang.ref.SoftReference;

import lombok.SneakyThrows;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_4st267brxriq6lu6wkq2syff6
        extends SettingsScript
        implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "9acaa3eb9b96d8805e13cad1294f6273";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public settings_4st267brxriq6lu6wkq2syff6() {
        // Builds the call-site cache up front, so later methods usually find it already filled.
        settings_4st267brxriq6lu6wkq2syff6.$getCallSiteArray();
    }

    @SneakyThrows
    public Object run() {
        CallSite[] sites = settings_4st267brxriq6lu6wkq2syff6.$getCallSiteArray();
        // walk every directory under the root project and include the task directories
        sites[0].call(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)), new settings_4st267brxriq6lu6wkq2syff6$_run_closure1(this, this));
        // "util" is included whatever the walk found, and the value returned by `include` becomes
        // `run`'s result.
        return sites[3].callCurrent(this, "util");
    }

    // replaces characters not allowed in project names and strips leading/trailing dots
    @SneakyThrows
    public static String sanitizeName(String name) {
        CallSite[] sites = settings_4st267brxriq6lu6wkq2syff6.$getCallSiteArray();
        // Inner `replaceAll` (`sites[5]`) runs first and turns each listed character, including
        // backslash, into "_"; the outer one then strips dot runs at both ends. For example, "..my
        // lib(2)." becomes "..my_lib_2_." and then "my_lib_2_".
        return ShortTypeHandling.castToString(sites[4].call(sites[5].call(name, "[ /\\\\:<>\"?*|()]", "_"), "(^[.]+)|([.]+$)", ""));
    }

    // a task directory holds a "src" or a "test" subdirectory
    @SneakyThrows
    public Object isTaskDir(File dir) {
        CallSite[] sites = settings_4st267brxriq6lu6wkq2syff6.$getCallSiteArray();
        // The `||` short-circuits, so "test" is checked only when "src" does not exist; either one
        // is enough.
        if (DefaultTypeTransformation.booleanUnbox(sites[6].call(sites[7].callConstructor(File.class, dir, "src"))) || DefaultTypeTransformation.booleanUnbox(sites[8].call(sites[9].callConstructor(File.class, dir, "test")))) {
            return true;
        }
        return false;
    }

    protected MetaClass $getStaticMetaClass() {
        // The cached `ClassInfo` belongs to this exact class, so a subclass gets its metaclass
        // from `initMetaClass` instead.
        if (this.getClass() != settings_4st267brxriq6lu6wkq2syff6.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    /**
     * Each index must match the `sites[i]` that uses it; slots 7 and 9 are the `new File(dir,
     * ...)` constructor calls.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "eachDirRecurse";
        names[1] = "projectDir";
        names[2] = "rootProject";
        names[3] = "include";
        names[4] = "replaceAll";
        names[5] = "replaceAll";
        names[6] = "exists";
        names[7] = "<$constructor$>";
        names[8] = "exists";
        names[9] = "<$constructor$>";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 10 covers the highest index used, 9.
        String[] names = new String[10];
        settings_4st267brxriq6lu6wkq2syff6.$createCallSiteArray_1(names);
        return new CallSiteArray(settings_4st267brxriq6lu6wkq2syff6.class, names);
    }

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // The garbage collector may clear the soft reference, and a new array is then built and
        // instrumented again.
        if (settings_4st267brxriq6lu6wkq2syff6.$callSiteArray == null || (callSiteArray = (CallSiteArray) settings_4st267brxriq6lu6wkq2syff6.$callSiteArray.get()) == null) {
            callSiteArray = settings_4st267brxriq6lu6wkq2syff6.$instrumentedCallSiteArray();
            settings_4st267brxriq6lu6wkq2syff6.$callSiteArray = new SoftReference<Object>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = settings_4st267brxriq6lu6wkq2syff6.$createCallSiteArray();
        // Every new array passes through Gradle's `Instrumented.groovyCallSites` before it is
        // cached and used.
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }

}
