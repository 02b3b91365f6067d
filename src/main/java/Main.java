/*
 * Builds a Gradle Settings object for a root directory and runs a settings script object against
 * it, outside a normal build. A ProjectBuilder fixture supplies the Gradle instance and its
 * services, and SettingsFactory creates the settings. The script is then given its source,
 * initialised and run. main prints each direct child project, and the test calls evaluate
 * directly.
 */
import java.io.File;
import java.io.IOException;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.instantiation.InstantiatorFactory;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.internal.service.scopes.SettingsScopeServices;
import org.gradle.testfixtures.ProjectBuilder;

// does Gradle's part only: creates the Settings of a root directory, runs the settings script on it and prints the included projects
public class Main {

    public static void main(String[] args) throws IOException {
        // Canonicalising turns a relative root such as "." into an absolute path, so the printed
        // project directories are absolute too.
        File rootDir = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
        for (ProjectDescriptor project : evaluate(rootDir).getRootProject().getChildren()) {
            System.out.println(project.getPath() + " -> " + project.getProjectDir());
        }
    }

    static SettingsInternal evaluate(File rootDir) {
        // The Gradle user home points at ~/.gradle instead of the builder's own default.
        GradleInternal gradle = (GradleInternal) ProjectBuilder.builder().withProjectDir(rootDir)
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle")).build().getGradle();
        ServiceRegistry services = gradle.getServices();
        // The source has only a name and empty text. What gets included is decided by the script
        // object run below.
        ScriptSource source = new TextResourceScriptSource(new StringTextResource("settings.gradle", ""));
        SettingsInternal settings = new SettingsFactory(services.get(InstantiatorFactory.class).decorateLenient(services),
                target -> new SettingsScopeServices(services, (SettingsInternal) target), services.get(ScriptHandlerFactory.class))
                .createSettings(gradle, rootDir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope());
        // The source must be set, and init called with the settings and their services, before run
        // adds projects to these settings.
        settings_4st267brxriq6lu6wkq2syff6 script = new settings_4st267brxriq6lu6wkq2syff6();
        script.setScriptSource(source);
        script.init(settings, settings.getServices());
        script.run();
        return settings;
    }
}
