package mezz.jei.api; public interface IGuiHelper {}
