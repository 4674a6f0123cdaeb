package net;

import java.util.ArrayList;

/**
 * One node of the path search: the position it stands for, the node it was reached from, the
 * trail of positions that led here, and its three costs (gCost the distance left to the end,
 * hCost the step cost, fCost the cost so far).
 */
public class PathNode {
	private final PathFinder3 finder;
	private Vec32 entity;
	private PathNode parent;
	private ArrayList<Vec32> children;
	private double gCost;
	private double hCost;
	private double fCost;

	public PathNode(PathFinder3 finder, Vec32 entity, PathNode parent, ArrayList<Vec32> children, double gCost, double hCost, double fCost) {
		this.finder = finder;
		this.entity = entity;
		this.parent = parent;
		this.children = children;
		this.gCost = gCost;
		this.hCost = hCost;
		this.fCost = fCost;
	}

	public Vec32 getEntity() {
		return this.entity;
	}

	public void setEntity(Vec32 entity) {
		this.entity = entity;
	}

	public void setParent(PathNode parent) {
		this.parent = parent;
	}

	public ArrayList<Vec32> getChildren() {
		return this.children;
	}

	public void setChildren(ArrayList<Vec32> children) {
		this.children = children;
	}

	public double getGCost() {
		return this.gCost;
	}

	public void setGCost(double gCost) {
		this.gCost = gCost;
	}

	public double getHCost() {
		return this.hCost;
	}

	public void setHCost(double hCost) {
		this.hCost = hCost;
	}

	public double getFCost() {
		return this.fCost;
	}

	public void setFCost(double fCost) {
		this.fCost = fCost;
	}
}
