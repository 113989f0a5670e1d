package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/** The third table, TurntableGameScreen, entered from the main menu as the program does it. */
@RunWith(RobolectricTestRunner.class)
public class TurntableGameScreenTest {
	
	private GameHost host;
	private TurntableGameScreen screen;
	private Music music;
	
	/** Starts the program and enters the table from the main menu: the help image shows first. */
	private void EnterTable() {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		host.EnterTable(3);
		screen = DradeNor.turntableGameScreen;
		assertSame(screen, host.GetScreen());
		assertEquals(6, screen.GetGameStatus());
		assertTrue(host.activity.getSharedPreferences("pinball_game_count", 0).contains("help_used_times"));
		music = LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class);
		assertTrue(music.isPlaying());
	}
	
	private void Status(int status) {
		host.Run(500);
		assertEquals(status, screen.GetGameStatus());
	}
	
	@Test
	public void PlaysAGameFromTheMainMenuToGameOver() throws Exception {
		SharedPreferences high = RuntimeEnvironment.getApplication().getSharedPreferences("turntable_highscores", 0);
		high.edit().putString("0", "900000000").putString("1", "1").commit();
		EnterTable();
		host.Tap(240, 400);
		Status(0);
		
		// The force on the spring grows with the hold; letting go launches the ball.
		host.Touch(MotionEvent.ACTION_DOWN, 446, 700);
		host.Run(150);
		long short_force = (Long) GameHost.Field(screen, "force");
		host.Run(650);
		assertTrue(short_force > 0 && short_force < (Long) GameHost.Field(screen, "force"));
		assertEquals(14000L, GameHost.Field(screen, "force"));
		host.Touch(MotionEvent.ACTION_UP, 446, 700);
		host.Run(600);
		assertFalse(screen.CheckBallInPipe());
		assertTrue(TurntableGameScreen.dynmic_circle_ball.getPosition().y > 25);
		
		// Touches on the left and right halves raise the flippers; letting go drops them.
		host.Touch(MotionEvent.ACTION_DOWN, 100, 600);
		host.Run(200);
		assertEquals(0.95f, TurntableGameScreen.bottom_left_flipper_Joint.getJointAngle(), 0.05f);
		host.Touch(MotionEvent.ACTION_UP, 100, 600);
		host.Touch(MotionEvent.ACTION_DOWN, 380, 600);
		host.Run(200);
		assertEquals(0f, TurntableGameScreen.bottom_left_flipper_Joint.getJointAngle(), 0.05f);
		assertEquals(-0.95f, TurntableGameScreen.bottom_right_flipper_Joint.getJointAngle(), 0.05f);
		host.Touch(MotionEvent.ACTION_UP, 380, 600);
		host.Run(200);
		assertEquals(0f, TurntableGameScreen.bottom_right_flipper_Joint.getJointAngle(), 0.05f);
		
		// Play until the ball scores.
		long end = System.currentTimeMillis() + 45000;
		while(TurntableGameScreen.total_scores == 0 && System.currentTimeMillis() < end) {
			if(screen.CheckBallInPipe())
				host.Hold(446, 700, 800);
			host.Run(500);
		}
		int score = TurntableGameScreen.total_scores;
		assertTrue(score > 0);
		
		// Each drained ball brings the next into the pipe; after the last the game is over.
		int balls = (Integer) GameHost.Field(screen, "ball_number");
		for(int i = 0; i < 10 && screen.GetGameStatus() == 0; i++) {
			TurntableGameScreen.dynmic_circle_ball.setTransform(12, -3, 0);
			host.Run(1200);
			if(i == 0 && balls > 0) {
				assertTrue(screen.CheckBallInPipe());
				assertEquals(balls - 1, GameHost.Field(screen, "ball_number"));
			}
		}
		assertEquals(3, screen.GetGameStatus());
		assertEquals(5, screen.GetFromWhichScreenToHighScores());
		assertTrue(screen.highscoresGameScreen.GetDoneFlag());
		assertFalse(music.isPlaying());
		assertEquals(score, TurntableGameScreen.total_scores);
		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("0", "900000000");
		expected.put("1", String.valueOf(score));
		expected.put("2", "1");
		assertEquals(expected, high.getAll());
		assertEquals((long) score, (long) screen.highscoresGameScreen.turntable_highscores_arraylist.get(1).scores);
	}
	
	@Test
	public void PausePanelAndLeavePanelBranches() throws Exception {
		EnterTable();
		// Back on the help image goes to the main menu; the help shows only on the first play.
		host.Back();
		assertTrue(host.RunUntil(MainMenuScreen.class, 1000));
		host.Tap(240, 650);
		Status(0);
		
		// Back pauses the game and its music; back again resumes both.
		host.Back();
		Status(1);
		assertFalse(music.isPlaying());
		host.Back();
		Status(0);
		assertTrue(music.isPlaying());
		// The pause button opens the panel; resume closes it.
		host.Tap(420, 40);
		Status(1);
		host.Tap(240, 280);
		Status(0);
		
		// High scores and its cancel; menu asks to leave: cancel and back return to the panel.
		host.Back();
		Status(1);
		host.Tap(240, 452);
		Status(3);
		host.Tap(446, 154);
		Status(1);
		host.Tap(240, 540);
		Status(4);
		host.Tap(446, 254);
		Status(1);
		host.Tap(240, 540);
		Status(4);
		host.Back();
		Status(1);
		
		// Restart begins a new game.
		TurntableGameScreen.total_scores = 1234;
		TurntableGameScreen.dynmic_circle_ball.setTransform(12, 20, 0);
		host.Tap(240, 366);
		Status(0);
		assertEquals(0, TurntableGameScreen.total_scores);
		assertTrue(screen.CheckBallInPipe());
		assertEquals(4, GameHost.Field(screen, "ball_number"));
		
		// Menu, then confirm: the main menu, and the table's music stops.
		host.Back();
		Status(1);
		host.Tap(240, 540);
		Status(4);
		host.Tap(240, 420);
		assertTrue(host.RunUntil(MainMenuScreen.class, 1000));
		assertFalse(music.isPlaying());
	}
	
	/** A contact between two of the table's own fixtures, as Box2D hands it to the listener. */
	private static Contact Touching(World world, final Fixture a, final Fixture b) {
		return new Contact(world, 0) {
			@Override
			public Fixture getFixtureA() {
				return a;
			}
			
			@Override
			public Fixture getFixtureB() {
				return b;
			}
		};
	}
	
	/** A solver impulse with no tangent part, as for a soft hit. */
	private static ContactImpulse Impulse(World world) {
		return new ContactImpulse(world, 0) {
			@Override
			public float[] getTangentImpulses() {
				return new float[2];
			}
		};
	}
	
	/** Puts the ball on the fifth (inner) ring at the given angle on the plate, in degrees. */
	private void BallOnFifthRing(float degrees) throws Exception {
		float angle = ((Body) GameHost.Field(screen, "outer_turntable_fifth_cicle_plate")).getAngle() + degrees * (float) Math.PI / 180;
		TurntableGameScreen.dynmic_circle_ball.setTransform(12.1f + 2 * (float) Math.cos(angle), 27 + 2 * (float) Math.sin(angle), 0);
		screen.CheckDynmicBallPosition();
	}
	
	@Test
	public void LuckyShowAndContactListenerScoring() throws Exception {
		EnterTable();
		host.Tap(240, 400);
		Status(0);
		
		// The lucky show on the fifth ring (normal mode: five corners, skull, 100000, skull, five
		// corners): points once per sector entered, pictures counted, the wrap-around step skipped.
		TurntableGameScreen.total_scores = 0;
		BallOnFifthRing(218);
		BallOnFifthRing(220);
		assertEquals(100000, TurntableGameScreen.total_scores);
		BallOnFifthRing(130);
		BallOnFifthRing(310);
		BallOnFifthRing(130);
		assertEquals(3, (int) TurntableGameScreen.statisticMap.get(0));
		// Three skulls cost 5000, never below zero.
		TurntableGameScreen.total_scores = 3000;
		host.Run(GameHost.FRAME_MS);
		assertEquals(0, TurntableGameScreen.total_scores);
		assertEquals(0, (int) TurntableGameScreen.statisticMap.get(0));
		BallOnFifthRing(40);
		BallOnFifthRing(358);
		assertEquals(1, (int) TurntableGameScreen.statisticMap.get(1));
		
		// The listener scores the ball's separations from the two bottom triangle lines only; the
		// right line treats a shot as the mirror image of the left, here keeping a shallow one.
		World world = TurntableGameScreen.dynmic_circle_ball.getWorld();
		Array<Body> bodies = new Array<Body>();
		world.getBodies(bodies);
		Map<Integer, Fixture> fixtures = new HashMap<Integer, Fixture>();
		for(Body body : bodies)
			fixtures.put((Integer) body.getUserData(), body.getFixtureList().get(0));
		Fixture ball = TurntableGameScreen.dynmic_circle_ball.getFixtureList().get(0);
		TurntableBodyContactListener listener = new TurntableBodyContactListener();
		TurntableGameScreen.dynmic_circle_ball.setTransform(22.85f, 17.65f, 0);
		TurntableGameScreen.total_scores = 0;
		listener.beginContact(Touching(world, ball, fixtures.get(150)));
		assertEquals(0, TurntableGameScreen.total_scores);
		TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(30, -5);
		listener.postSolve(Touching(world, ball, fixtures.get(150)), Impulse(world));
		listener.endContact(Touching(world, ball, fixtures.get(150)));
		assertEquals(100, TurntableGameScreen.total_scores);
		assertTrue(TurntableBodyContactListener.bottom_left_trigle_flag);
		assertEquals(new Vector2(30, -5), TurntableGameScreen.dynmic_circle_ball.getLinearVelocity());
		TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-30, -5);
		listener.postSolve(Touching(world, fixtures.get(151), ball), Impulse(world));
		listener.endContact(Touching(world, fixtures.get(151), ball));
		assertEquals(200, TurntableGameScreen.total_scores);
		assertTrue(TurntableBodyContactListener.bottom_right_trigle_flag);
		assertEquals(new Vector2(-30, -5), TurntableGameScreen.dynmic_circle_ball.getLinearVelocity());
		// A soft hit on the rising right flipper boosts the ball at the next contact's end, held to
		// the same top speed to the left as to the right.
		TurntableGameScreen.dynmic_circle_ball.setTransform(12, 20, 0);
		host.Touch(MotionEvent.ACTION_DOWN, 380, 600);
		host.Frame();
		TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 5);
		listener.postSolve(Touching(world, ball, fixtures.get(147)), Impulse(world));
		float cap = screen.GetExpectFPS() <= 25 ? 500 : 50;
		listener.endContact(Touching(world, fixtures.get(150), fixtures.get(151)));
		host.Touch(MotionEvent.ACTION_UP, 380, 600);
		assertEquals(-cap, TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x, 0.01f);
		for(int id = 152; id <= 155; id++)
			listener.endContact(Touching(world, ball, fixtures.get(id)));
		assertEquals(200, TurntableGameScreen.total_scores);
		assertTrue(TurntableBodyContactListener.reserval_button_flag && TurntableBodyContactListener.speedup_button_flag
				&& TurntableBodyContactListener.red_button_flag && TurntableBodyContactListener.blue_button_flag);
		// Reversal and speed-up turn the plates back at twice the speed.
		host.Run(50);
		assertEquals(-1.0f, screen.outer_first_revoluteJoint.getMotorSpeed(), 0.001f);
		
		// The begin sensor closes the pipe; the centre sensor drops the ball at a bottom corner.
		listener.endContact(Touching(world, ball, fixtures.get(144)));
		assertTrue(TurntableBodyContactListener.begin_dynmicball_flag);
		host.Run(GameHost.FRAME_MS);
		assertFalse(TurntableBodyContactListener.begin_dynmicball_flag);
		listener.beginContact(Touching(world, ball, fixtures.get(134)));
		host.Run(GameHost.FRAME_MS);
		assertFalse(TurntableBodyContactListener.center_circle_sensor_anchor_type);
		Vector2 position = TurntableGameScreen.dynmic_circle_ball.getPosition();
		assertEquals(9.3f, position.y, 0.2f);
		assertTrue(Math.abs(position.x - 4.3f) < 0.1f || Math.abs(position.x - 19.7f) < 0.1f);
	}
}
