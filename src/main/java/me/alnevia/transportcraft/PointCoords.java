package me.alnevia.transportcraft;

/**
 * An access point's place in a controller's list: its position and dimension, the name the
 * controller screen shows, and whether the controller sends it power. A new point is named after
 * its position, as "x, y, z".
 */
public class PointCoords
{
	private int x, y, z, dim;
	private String name;
	private boolean recievesPower;

	public PointCoords(int x, int y, int z)
	{
		this(x, y, z, 0);
	}

	public PointCoords(int x, int y, int z, int dim)
	{
		this(x, y, z, dim, x + ", " + y + ", " + z, false);
	}

	public PointCoords(int x, int y, int z, int dim, String name, boolean recievesPower)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.dim = dim;
		this.name = name;
		this.recievesPower = recievesPower;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getZ()
	{
		return z;
	}

	public int getDim()
	{
		return dim;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean getRecievesPower()
	{
		return recievesPower;
	}

	public void setRecievesPower(boolean recievesPower)
	{
		this.recievesPower = recievesPower;
	}

	/**
	 * Same position in the same dimension; the name and power flag are not compared.
	 */
	public boolean isEqual(PointCoords other)
	{
		return x == other.x && y == other.y && z == other.z && dim == other.dim;
	}
}
