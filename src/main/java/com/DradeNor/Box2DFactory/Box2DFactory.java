package com.DradeNor.Box2DFactory;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Builds the tables' Box2D bodies. Every body gets exactly one fixture, and its id is stored as
 * Integer user data: the contact listeners read it and BodyToElementsMap is keyed with it.
 * is_static true makes a static body and false a dynamic one. The floats are friction,
 * restitution and density, in that order.
 */
public class Box2DFactory {

	/**
	 * x and y are the bottom-left corner of the circle's bounding square, so the body, and the
	 * circle's center, sit at (x + radius, y + radius).
	 */
	public static Body createCircle(World world, float x, float y, float radius, float friction, float restitution, float density, boolean is_static, int id)
	{
		CircleShape circle_shape = new CircleShape();
		circle_shape.setRadius(radius);
		return createBody(world, circle_shape, x + radius, y + radius, friction, restitution, density, false, is_static, id);
	}

	/**
	 * An open chain through the vertices, which are relative to the body at (x, y).
	 */
	public static Body createChain(World world, Vector2[] vertices, float x, float y, float friction, float restitution, float density, boolean is_static, int id)
	{
		ChainShape chain_shape = new ChainShape();
		chain_shape.createChain(vertices);
		return createBody(world, chain_shape, x, y, friction, restitution, density, false, is_static, id);
	}

	/**
	 * A closed chain: the last vertex joins the first. The vertices are relative to the body at
	 * (x, y).
	 */
	public static Body createLoop(World world, Vector2[] vertices, float x, float y, float friction, float restitution, float density, boolean is_static, int id)
	{
		ChainShape chain_shape = new ChainShape();
		chain_shape.createLoop(vertices);
		return createBody(world, chain_shape, x, y, friction, restitution, density, false, is_static, id);
	}

	/**
	 * A convex polygon of 3 to 8 vertices, relative to the body at (x, y). The flippers pass their
	 * pivot as (x, y).
	 */
	public static Body createPloygon(World world, Vector2[] vertices, float x, float y, float friction, float restitution, float density, boolean is_static, int id)
	{
		if(vertices.length == 2)
		{
			// Two points make the segment between them, as GameScreen's gold running sensor
			// expects. Box2D stops the program on a polygon of fewer than 3 vertices.
			EdgeShape edge_shape = new EdgeShape();
			edge_shape.set(vertices[0], vertices[1]);
			return createBody(world, edge_shape, x, y, friction, restitution, density, false, is_static, id);
		}
		PolygonShape polygon_shape = new PolygonShape();
		polygon_shape.set(vertices);
		return createBody(world, polygon_shape, x, y, friction, restitution, density, false, is_static, id);
	}

	/**
	 * A sensor along the vertices, which are in world coordinates.
	 */
	public static Body createSensorLine(World world, Vector2[] vertices, boolean is_static, int id)
	{
		ChainShape chain_shape = new ChainShape();
		chain_shape.createChain(vertices);
		return createBody(world, chain_shape, 0, 0, 0, 0, 0, true, is_static, id);
	}

	/**
	 * A sensor circle placed like createCircle's. The turntables and coin plates hang their solid
	 * fixtures on it and turn about its center, so it has density 1: a dynamic body without
	 * density could not rotate.
	 */
	public static Body createCircleSensor(World world, float x, float y, float radius, boolean is_static, int id)
	{
		CircleShape circle_shape = new CircleShape();
		circle_shape.setRadius(radius);
		return createBody(world, circle_shape, x + radius, y + radius, 0, 0, 1, true, is_static, id);
	}

	/**
	 * The fixture definitions below are added to an existing body by the caller, so their shapes
	 * stay alive. The vertices are relative to that body.
	 */
	public static FixtureDef createPolygonFixtureDef(Vector2[] vertices)
	{
		PolygonShape polygon_shape = new PolygonShape();
		polygon_shape.set(vertices);
		FixtureDef fixture_def = new FixtureDef();
		fixture_def.shape = polygon_shape;
		return fixture_def;
	}

	public static FixtureDef createChainFixtureDef(Vector2[] vertices)
	{
		ChainShape chain_shape = new ChainShape();
		chain_shape.createChain(vertices);
		FixtureDef fixture_def = new FixtureDef();
		fixture_def.shape = chain_shape;
		return fixture_def;
	}

	/**
	 * A coin on the coin plate: a sensor circle at the body's center, which the coin screen then
	 * moves with CircleShape.setPosition. Coins are collected by touch and stay on the plate
	 * afterwards, so they must not stop the ball.
	 */
	public static FixtureDef createCircleFixtureDef(World world, float radius)
	{
		CircleShape circle_shape = new CircleShape();
		circle_shape.setRadius(radius);
		FixtureDef fixture_def = new FixtureDef();
		fixture_def.shape = circle_shape;
		fixture_def.isSensor = true;
		return fixture_def;
	}

	private static Body createBody(World world, Shape shape, float x, float y, float friction, float restitution, float density, boolean is_sensor, boolean is_static, int id)
	{
		BodyDef body_def = new BodyDef();
		body_def.type = is_static ? BodyType.StaticBody : BodyType.DynamicBody;
		body_def.position.set(x, y);
		Body body = world.createBody(body_def);

		FixtureDef fixture_def = new FixtureDef();
		fixture_def.shape = shape;
		fixture_def.friction = friction;
		fixture_def.restitution = restitution;
		fixture_def.density = density;
		fixture_def.isSensor = is_sensor;
		body.createFixture(fixture_def);
		// Box2D copies the shape into the fixture, so the Java shape can be freed.
		shape.dispose();

		body.setUserData(Integer.valueOf(id));
		return body;
	}
}
