/*
 * Checks the settings script through Main.evaluate on a temporary root, covering name sanitising
 * and which directories become child projects.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.gradle.api.initialization.ProjectDescriptor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsScriptTest {

    @TempDir
    Path root;

    @Test
    void sanitizeNameReplacesForbiddenCharactersAndStripsOuterDots() {
        // Each of the twelve input characters becomes an underscore.
        assertEquals("____________", settings_4st267brxriq6lu6wkq2syff6.sanitizeName(" /\\:<>\"?*|()"));
        // The outer dots are stripped, the inner space becomes '_' and the inner dot stays.
        assertEquals("a_b.c", settings_4st267brxriq6lu6wkq2syff6.sanitizeName("..a b.c."));
    }

    @Test
    void includesTaskDirectoriesOutsideIdeaAndUtil() throws Exception {
        // Only the two Intro tasks, which hold src or test, are expected as task projects. .idea,
        // notes (a file only) and util/src are not.
        for (String dir : new String[] {"Intro/Task 1/src", "Intro/Task (2)/test", ".idea/x/src", "notes", "util/src"}) {
            Files.createDirectories(root.resolve(dir));
        }
        Files.createFile(root.resolve("notes/readme.txt"));
        // Path segments are joined with '-' and forbidden characters become '_', so "Intro/Task
        // (2)" gives :Intro-Task__2_.
        assertEquals(Map.of(":Intro-Task_1", root.resolve("Intro/Task 1").toFile(), ":Intro-Task__2_", root.resolve("Intro/Task (2)").toFile(),
                ":util", root.resolve("util").toFile()), includedProjects());
    }

    @Test
    void emptyRootIncludesOnlyUtil() {
        // :util is expected even though no util directory exists.
        assertEquals(Map.of(":util", root.resolve("util").toFile()), includedProjects());
    }

    private Map<String, File> includedProjects() {
        Map<String, File> projects = new TreeMap<>();
        for (ProjectDescriptor project : Main.evaluate(root.toFile()).getRootProject().getChildren()) {
            projects.put(project.getPath(), project.getProjectDir());
        }
        return projects;
    }
}
