package com.DradeNor;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as the README says and plays a list of steps from the file named by the
 * system property "steps", one a line (screen pixels, y down; # starts a comment):
 * tap X Y, hold X Y MS, drag X1 Y1 X2 Y2 MS, wait MS, back, and prefs NAME, which prints the
 * preferences file NAME.
 * Prints the current screen's class each time it changes, and the game's log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	
	@Test
	public void Run() {
		String path = System.getProperty("steps");
		List<long[]> steps = new ArrayList<long[]>();
		List<String> names = new ArrayList<String>();
		try {
			if(path == null)
				throw new IllegalArgumentException("no steps file: give one with -Dsteps=FILE");
			int number = 0;
			for(String line : Files.readAllLines(Paths.get(path))) {
				number++;
				line = line.replaceAll("#.*", "").trim();
				if(line.isEmpty())
					continue;
				String[] words = line.split("\\s+");
				int count = ArgumentCount(words[0]);
				if(count < 0 || words.length != count + 1)
					throw new IllegalArgumentException(path + ":" + number + ": cannot read \"" + line + "\"");
				long[] args = new long[count];
				try {
					for(int i = 0; i < count; i++)
						args[i] = words[0].equals("prefs") ? 0 : Long.parseLong(words[i + 1]);
				} catch(NumberFormatException e) {
					throw new IllegalArgumentException(path + ":" + number + ": cannot read \"" + line + "\"");
				}
				names.add(line);
				steps.add(args);
			}
		} catch(IOException | IllegalArgumentException e) {
			String message = e instanceof NoSuchFileException ? "no such steps file: " + path
					: e instanceof IOException ? "cannot read steps file " + path + ": " + e : e.getMessage();
			System.out.println("steps: " + message);
			fail(message);
		}
		
		ShadowLog.stream = System.out;
		GameHost host = new GameHost(System.out);
		for(int i = 0; i < steps.size(); i++) {
			long[] a = steps.get(i);
			String[] words = names.get(i).split("\\s+");
			switch(words[0]) {
			case "tap": host.Tap(a[0], a[1]); break;
			case "hold": host.Hold(a[0], a[1], a[2]); break;
			case "drag": host.Drag(a[0], a[1], a[2], a[3], a[4]); break;
			case "wait": host.Run(a[0]); break;
			case "back": host.Back(); break;
			case "prefs":
				System.out.println("prefs " + words[1] + ": "
						+ new TreeMap<String, Object>(host.activity.getSharedPreferences(words[1], 0).getAll()));
				break;
			}
		}
	}
	
	private static int ArgumentCount(String step) {
		switch(step) {
		case "tap": return 2;
		case "hold": return 3;
		case "drag": return 5;
		case "wait": return 1;
		case "back": return 0;
		case "prefs": return 1;
		}
		return -1;
	}
}
