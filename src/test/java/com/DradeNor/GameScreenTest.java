package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.DradeNor.ContactListener.BodyContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;

import android.content.SharedPreferences;

/**
 * The first table (GameScreen, main-menu card 0) through the program's start: a whole game, its
 * contact listener's scoring and gold mode, and the shared pause, high scores and leave panels.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	
	private GameHost host;
	private GameScreen game;
	
	/** Starts the program, opens the first table and dismisses the help image with a tap. */
	private void EnterFirstTable(GameHost host) {
		this.host = host;
		assertTrue(host.RunUntil(LogoGameScreen.class, 30000));
		host.EnterTable(0);
		assertTrue(host.RunUntil(GameScreen.class, 5000));
		game = DradeNor.gameScreen;
		assertEquals(7, game.GetGameStatus());
		assertEquals(1, host.activity.getSharedPreferences("pinball_game_count", 0).getInt("help_used_times", 0));
		host.Tap(240, 400);
		assertTrue(RunUntilStatus(0, 2000));
	}
	
	private boolean RunUntilStatus(int status, long max_ms) {
		return host.RunUntil(() -> game.GetGameStatus() == status, max_ms);
	}
	
	private boolean MusicPlaying() {
		return LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class).isPlaying();
	}
	
	@Test
	public void PlaysAGameFromTheMainMenuToGameOverAndRanksTheScore() {
		GameHost host = new GameHost(null);
		SharedPreferences.Editor editor = host.activity.getSharedPreferences("highscores", 0).edit();
		String[] stored = { "9000000", "8000000", "7", "6", "5", "4", "3", "2", "1", "0" };
		for(int i = 0; i < stored.length; i++)
			editor.putString(String.valueOf(i), stored[i]);
		editor.commit();
		EnterFirstTable(host);
		assertTrue(MusicPlaying());
		
		// The spring, with the ball resting on it: the longer hold gives the greater force, and the
		// release launches the ball.
		host.Run(1500);
		host.Touch(android.view.MotionEvent.ACTION_DOWN, 460, 760);
		host.Run(100);
		long force_short = SpringForce();
		host.Run(600);
		assertTrue(SpringForce() > force_short);
		host.Touch(android.view.MotionEvent.ACTION_UP, 460, 760);
		long end = System.currentTimeMillis() + 30000;
		while(GameScreen.totalScore == 0 && System.currentTimeMillis() < end)
			host.Run(100);
		assertFalse(game.JudgeBallInPipe());
		assertTrue(GameScreen.totalScore > 0);
		
		// Four more balls come, one each time the ball leaves the table; after the last, game over.
		int balls = 0;
		while(game.GetGameStatus() != 4 && balls < 6) {
			GameScreen.dynmic_circle_ball.setTransform(12f, -2f, 0f);
			end = System.currentTimeMillis() + 5000;
			while(game.GetGameStatus() != 4 && !game.JudgeBallInPipe() && System.currentTimeMillis() < end)
				host.Run(GameHost.FRAME_MS);
			if(game.JudgeBallInPipe())
				balls++;
		}
		assertEquals(4, balls);
		assertEquals(4, game.GetGameStatus());
		assertEquals(2, game.GetFromWhichScreenToHighScores());
		
		// The score is written in rank order and only the top ten stay; the panel holds it too.
		long score = GameScreen.totalScore;
		Map<String, ?> file = host.activity.getSharedPreferences("highscores", 0).getAll();
		assertEquals(10, file.size());
		String[] expected = { "9000000", "8000000", String.valueOf(score), "7", "6", "5", "4", "3", "2", "1" };
		for(int i = 0; i < 10; i++)
			assertEquals(expected[i], file.get(String.valueOf(i)));
		assertEquals(9000000L, game.highscoresGameScreen.GetHighScores(0));
		assertEquals(score, (long) game.highscoresGameScreen.highscores_arraylist.get(2).scores);
		assertFalse(MusicPlaying());
		
		// The rate prompt comes first: later closes it; then the menu button leaves for the menu.
		host.Run(1000);
		host.Tap(240, 538);
		assertTrue(DradeNorActivity.current_activity.getSharedPreferences("pinballRate", 0).getBoolean("hasRate", false));
		host.Run(1000);
		host.Tap(340, 647);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
	}
	
	private long SpringForce() {
		return (Long) GameHost.Field(game, "force");
	}
	
	@Test
	public void ContactListenerScoresAndGoldModeStartsAndEnds() {
		EnterFirstTable(new GameHost(null));
		BodyContactListener listener = new BodyContactListener();
		// id: base score from BodyToElementsMap plus the listener's own bonus
		int[][] cases = { { 2, 100 }, { 3, 200 }, { 4, 500 }, { 5, 1000 }, { 6, 100 }, { 13, 100 }, { 14, 500 },
				{ 29, 100 }, { 18, 10000 }, { 19, 5000 }, { 20, 1000 }, { 44, 400 }, { 48, 20000 }, { 49, 10000 },
				{ 37, 100 }, { 37, 0 }, { 31, 100 }, { 31, 0 }, { 168, 0 } };
		for(int[] c : cases) {
			int before = GameScreen.totalScore;
			listener.DealWithContact(c[0], null);
			assertEquals("id " + c[0], c[1], GameScreen.totalScore - before);
		}
		assertTrue(BodyContactListener.ball_1000_flag && BodyContactListener.top_ring_plate_flag);
		assertTrue(BodyContactListener.left_top_red_sensor_flag && BodyContactListener.left_top_three_sensor_flag);
		assertTrue(BodyContactListener.top_iron_first_flag && BodyContactListener.gold_50K_ball_flag);
		// The next running frame pays the bottom line sensor; the ring's line sensor moves the ball.
		int before = GameScreen.totalScore;
		host.Frame();
		assertEquals(100, GameScreen.totalScore - before);
		assertFalse(BodyContactListener.bottom_left_line_sensor);
		listener.DealWithContact(24, null);
		host.Frame();
		assertEquals(3.05f, GameScreen.dynmic_circle_ball.getPosition().x, 0.5f);
		assertEquals(12.3f, GameScreen.dynmic_circle_ball.getPosition().y, 0.5f);
		
		// The ball passing up through the gold channel sensor, in the real world, starts gold mode.
		float spring_y = GameScreen.spring_bottom.getPosition().y;
		GameScreen.dynmic_circle_ball.setTransform(6.4f, 21.3f, 0f);
		GameScreen.dynmic_circle_ball.setLinearVelocity(-1f, 12f);
		assertTrue(RunUntilStatus(3, 3000));
		assertFalse(GameScreen.wall_body1.isActive());
		assertTrue(GameScreen.gold_outer_wall.isActive() && GameScreen.goldLeftFlipper.isActive());
		host.Run(500);
		// Back below y 20 it ends and the table's own bodies come back, the spring where it was.
		GameScreen.dynmic_circle_ball.setTransform(12f, 15f, 0f);
		assertTrue(RunUntilStatus(0, 2000));
		assertTrue(GameScreen.wall_body1.isActive() && GameScreen.four_circle_ball_body[0].isActive());
		assertFalse(GameScreen.gold_outer_wall.isActive());
		assertEquals(spring_y, GameScreen.spring_bottom.getPosition().y, 0.05f);
	}
	
	@Test
	public void PausePanelAndLeavePanelBranches() {
		EnterFirstTable(new GameHost(null));
		// Flippers, with the ball out of the pipe: a touch on the left half raises the left one,
		// on the right half the right one.
		GameScreen.dynmic_circle_ball.setTransform(12f, 30f, 0f);
		host.Touch(android.view.MotionEvent.ACTION_DOWN, 100, 700);
		host.Run(200);
		assertEquals(0.95f, GameScreen.leftFlipper.getAngle(), 0.01f);
		host.Touch(android.view.MotionEvent.ACTION_UP, 100, 700);
		host.Touch(android.view.MotionEvent.ACTION_DOWN, 400, 700);
		host.Run(200);
		assertEquals(0f, GameScreen.leftFlipper.getAngle(), 0.01f);
		assertEquals(-0.95f, GameScreen.rightFlipper.getAngle(), 0.01f);
		host.Touch(android.view.MotionEvent.ACTION_UP, 400, 700);
		host.Run(200);
		assertEquals(0f, GameScreen.rightFlipper.getAngle(), 0.01f);
		GameScreen.dynmic_circle_ball.setTransform(23f, 12f, 0f);
		GameScreen.dynmic_circle_ball.setLinearVelocity(0f, 0f);
		host.Run(500);
		assertTrue(game.JudgeBallInPipe());
		
		host.Back();
		assertTrue(RunUntilStatus(1, 1000));
		assertFalse(MusicPlaying());
		host.Run(500);
		host.Tap(243, 281);		// resume
		assertTrue(RunUntilStatus(0, 2000));
		assertTrue(MusicPlaying());
		
		host.Back();
		host.Run(500);
		host.Tap(243, 453);		// high scores, then its close button back to the pause panel
		assertTrue(RunUntilStatus(4, 2000));
		assertEquals(-1, game.GetFromWhichScreenToHighScores());
		host.Run(500);
		host.Tap(446, 154);
		assertTrue(RunUntilStatus(1, 2000));
		
		host.Run(500);
		host.Tap(243, 539);		// menu, then the leave panel's cancel back to the pause panel
		assertTrue(RunUntilStatus(5, 2000));
		host.Run(500);
		host.Tap(446, 254);
		assertTrue(RunUntilStatus(1, 2000));
		
		GameScreen.totalScore = 1234;
		host.Run(500);
		host.Tap(243, 367);		// restart
		assertTrue(RunUntilStatus(0, 2000));
		assertEquals(0, GameScreen.totalScore);
		assertTrue(game.JudgeBallInPipe());
		
		host.Tap(420, 40);		// the pause button pauses too; back on the pause panel closes it
		assertTrue(RunUntilStatus(1, 1000));
		host.Run(500);
		host.Back();
		assertTrue(RunUntilStatus(0, 2000));
		
		host.Back();
		host.Run(500);
		host.Tap(243, 539);		// menu, then confirm leaves for the main menu
		assertTrue(RunUntilStatus(5, 2000));
		host.Run(500);
		host.Tap(240, 425);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
		assertFalse(MusicPlaying());
	}
}
