import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.util.Iterator;

import lombok.SneakyThrows;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class settings_4st267brxriq6lu6wkq2syff6$_run_closure1
        extends Closure
        implements GeneratedClosure,
                   ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1";
    private static final String __signature = "54fc52eb6fecc92a6eda604b502f2881";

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

    public settings_4st267brxriq6lu6wkq2syff6$_run_closure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$getCallSiteArray();
    }

    // includes a task directory outside ".idea" as a project named after its path relative to the root
    @SneakyThrows
    public Object doCall(Object it) {
        CallSite[] sites = settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$getCallSiteArray();
        if (!DefaultTypeTransformation.booleanUnbox(sites[0].callCurrent(this, it)) || DefaultTypeTransformation.booleanUnbox(sites[1].call(sites[2].callGetProperty(it), ".idea"))) {
            return null;
        }
        Object relativePath = sites[3].call(sites[4].call(sites[5].callGroovyObjectGetProperty(this)), sites[6].call(it));
        Object parts = ScriptBytecodeAdapter.createList(new Object[0]);
        Object sub = null;
        Iterator iterator = (Iterator)ScriptBytecodeAdapter.castToType(sites[7].call(relativePath), Iterator.class);
        while (iterator != null && iterator.hasNext()) {
            sub = iterator.next();
            sites[8].call(parts, sites[9].callCurrent(this, sites[10].call(sub)));
        }
        Object moduleName = sites[11].call(parts, "-");
        sites[12].callCurrent(this, new GStringImpl(new Object[]{moduleName}, new String[]{"", ""}));
        ScriptBytecodeAdapter.setProperty(it, null, sites[13].callCurrent(this, new GStringImpl(new Object[]{moduleName}, new String[]{":", ""})), "projectDir");
        return it;
    }

    @Generated
    public Object doCall() {
        settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != settings_4st267brxriq6lu6wkq2syff6$_run_closure1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "isTaskDir";
        names[1] = "contains";
        names[2] = "path";
        names[3] = "relativize";
        names[4] = "toPath";
        names[5] = "rootDir";
        names[6] = "toPath";
        names[7] = "iterator";
        names[8] = "add";
        names[9] = "sanitizeName";
        names[10] = "toString";
        names[11] = "join";
        names[12] = "include";
        names[13] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[14];
        settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$createCallSiteArray_1(names);
        return new CallSiteArray(settings_4st267brxriq6lu6wkq2syff6$_run_closure1.class, names);
    }

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        if (settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$callSiteArray == null || (callSiteArray = (CallSiteArray) settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$callSiteArray.get()) == null) {
            callSiteArray = settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$instrumentedCallSiteArray();
            settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$callSiteArray = new SoftReference<Object>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = settings_4st267brxriq6lu6wkq2syff6$_run_closure1.$createCallSiteArray();
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
}
