/*
 * Drives the app by hand from a script file, with each step captured as a screen picture. It
 * starts the stub backend and publishes its address in the app.server system property before the
 * launcher activity starts. It then reads the script line by line and maps each command word to a
 * Host call. After each command it prints the current activity and stops once no activity is left.
 * Otherwise it takes a shot named after the command, or after the shot's own argument.
 */
package com.fenvatec.host;

import com.fenvatec.ksbao.qshkl.SplashActivity;
import com.fenvatec.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (see README): starts the backend replacement, points the app at it, launches
 * the launcher and runs a user script against it, one command a line:
 * {@code tap <text>}, {@code tapid <id>}, {@code type <id> <text>}, {@code enter <id>}, {@code back},
 * {@code wait <ms>}, {@code shot <name>}. Every command is followed by a shot, with the toast it showed;
 * screens go to the build folder's screens/ (target/screens/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer().start(0);
        // Set before launch, so the app sees the stub's address from its first screen.
        System.setProperty("app.server", server.baseUrl());
        Host host = new Host(new File(System.getProperty("build.dir", "target"), "screens"));
        host.launch(SplashActivity.class);
        host.shot("start");
        String script = System.getProperty("host.script", "stubs/start.script");
        for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The limit of 3 keeps the rest of a type line whole: "type name 小 考拉" gives the id
            // "name" and the text "小 考拉".
            String[] words = line.split("\\s+", 3);
            // Clearing toasts before every command except shot lets the following shot show only
            // the toast this command raised.
            if (!words[0].equals("shot")) ShadowToast.reset();
            switch (words[0]) {
                // "tap " is four characters, so substring(4) keeps the whole text even when it
                // contains spaces.
                case "tap": host.tapText(line.substring(4).trim()); break;
                case "tapid": host.tapId(words[1]); break;
                case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "enter": host.enter(words[1]); break;
                case "back": host.back(); break;
                case "wait": host.waitFor(Long.parseLong(words[1])); break;
                case "shot": break;
                default: throw new IllegalArgumentException("unknown command: " + line);
            }
            System.out.println("> " + line + "  (" + (host.current() == null ? "closed" : host.current().getClass().getSimpleName()) + ")");
            if (host.current() == null) break;
            // "shot login" names the picture "login"; a bare "shot" and every other command use
            // the command word.
            host.shot(words[0].equals("shot") && words.length > 1 ? words[1] : words[0]);
        }
        server.stop();
    }
}
