-- Stand-in for the Oracle database: the tables behind the stand-in PL/SQL packages and plain queries.
CREATE SCHEMA IF NOT EXISTS APPS;
SET SCHEMA APPS;
