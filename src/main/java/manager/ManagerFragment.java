package manager;

public class ManagerFragment {}
