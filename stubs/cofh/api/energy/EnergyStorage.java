// Stand-in for the CoFH RF API's EnergyStorage: energy up to a capacity; a simulated transfer
// reports what would move and changes nothing.
package cofh.api.energy;

public class EnergyStorage
{
	private final int capacity;
	private int energy;

	public EnergyStorage(int capacity)
	{
		this.capacity = capacity;
	}

	public void setEnergyStored(int energy)
	{
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	public int getEnergyStored()
	{
		return energy;
	}

	public int getMaxEnergyStored()
	{
		return capacity;
	}

	public int receiveEnergy(int maxReceive, boolean simulate)
	{
		int received = Math.max(0, Math.min(capacity - energy, maxReceive));
		if (!simulate)
			energy += received;
		return received;
	}

	public int extractEnergy(int maxExtract, boolean simulate)
	{
		int extracted = Math.max(0, Math.min(energy, maxExtract));
		if (!simulate)
			energy -= extracted;
		return extracted;
	}
}
