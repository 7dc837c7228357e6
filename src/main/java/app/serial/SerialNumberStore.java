package app.serial;

import app.repository.Repository;

/* Gestión de números de serie */
public interface SerialNumberStore extends Repository<SerialNumber> {}
